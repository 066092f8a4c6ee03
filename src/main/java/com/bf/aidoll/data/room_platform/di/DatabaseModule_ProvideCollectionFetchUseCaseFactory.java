/*
 * Produces a CollectionFetchUseCase by resolving a CollectionDao from its provider on each get()
 * and handing it to DatabaseModule.INSTANCE's provideCollectionFetchUseCase, with a null check on
 * what comes back.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection查询用例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionFetchUseCaseFactory implements Factory<CollectionFetchUseCase> {
  // Kept as a provider so the DAO is resolved lazily, at get() time rather than at construction.
  private final Provider<CollectionDao> collectionDaoProvider;

  public DatabaseModule_ProvideCollectionFetchUseCaseFactory(
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionFetchUseCase get() {
    // Nothing is cached, so two calls may yield two use-case objects if the module builds new
    // ones.
    return provideCollectionFetchUseCase(collectionDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionFetchUseCaseFactory create(
      Provider<CollectionDao> collectionDaoProvider) {
    // Equivalent to the constructor.
    return new DatabaseModule_ProvideCollectionFetchUseCaseFactory(collectionDaoProvider);
  }

  public static CollectionFetchUseCase provideCollectionFetchUseCase(CollectionDao dao) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionFetchUseCase(dao));
  }
}
