/*
 * Produces CollectionDollRefInsertUseCase objects. Each get() resolves a CollectionDollRefDao from
 * the stored provider and asks DatabaseModule.INSTANCE, via
 * provideCollectionWithDollsInsertUseCase, to build the use case, failing on null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefInsertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Dagger Factory, so its consumers obtain the use case lazily through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory implements Factory<CollectionDollRefInsertUseCase> {
  // Set once in the constructor; the DAO behind it is fetched only inside get().
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollRefInsertUseCase get() {
    // The DAO is resolved and the module called again on each invocation, with no stored result.
    return provideCollectionWithDollsInsertUseCase(collectionDollRefDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    // Same effect as the constructor.
    return new DatabaseModule_ProvideCollectionWithDollsInsertUseCaseFactory(collectionDollRefDaoProvider);
  }

  public static CollectionDollRefInsertUseCase provideCollectionWithDollsInsertUseCase(
      CollectionDollRefDao dao) {
    // Accepts a ready DAO directly; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionWithDollsInsertUseCase(dao));
  }
}
