/*
 * Builds a CollectionDeleteUseCase on demand. get() resolves a CollectionDao from its provider,
 * then the static provide method passes it to DatabaseModule.INSTANCE and null-checks the result.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionDeleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection删除用例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionDeleteUseCaseFactory implements Factory<CollectionDeleteUseCase> {
  // Not called in the constructor, so creating the factory never builds the DAO.
  private final Provider<CollectionDao> collectionDaoProvider;

  public DatabaseModule_ProvideCollectionDeleteUseCaseFactory(
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionDeleteUseCase get() {
    // Every call resolves the DAO and asks the module again; this factory keeps no earlier result.
    return provideCollectionDeleteUseCase(collectionDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionDeleteUseCaseFactory create(
      Provider<CollectionDao> collectionDaoProvider) {
    // Same effect as calling the public constructor with this provider.
    return new DatabaseModule_ProvideCollectionDeleteUseCaseFactory(collectionDaoProvider);
  }

  // Usable directly with a DAO already at hand, skipping the provider; a null from the module ends
  // in NullPointerException.
  public static CollectionDeleteUseCase provideCollectionDeleteUseCase(CollectionDao dao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionDeleteUseCase(dao));
  }
}
