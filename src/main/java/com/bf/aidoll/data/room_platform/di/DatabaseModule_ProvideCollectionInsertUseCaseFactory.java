/*
 * Hands out CollectionInsertUseCase objects. get() takes a CollectionDao from the injected
 * provider, and the static method asks DatabaseModule.INSTANCE to build the use case from it,
 * refusing null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionInsertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection新增用例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionInsertUseCaseFactory implements Factory<CollectionInsertUseCase> {
  // Stored untouched; the constructor never calls it, so no DAO exists until the first get().
  private final Provider<CollectionDao> collectionDaoProvider;

  public DatabaseModule_ProvideCollectionInsertUseCaseFactory(
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionInsertUseCase get() {
    // Resolves the DAO anew on each call before building the use case.
    return provideCollectionInsertUseCase(collectionDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionInsertUseCaseFactory create(
      Provider<CollectionDao> collectionDaoProvider) {
    // Same effect as the public constructor.
    return new DatabaseModule_ProvideCollectionInsertUseCaseFactory(collectionDaoProvider);
  }

  public static CollectionInsertUseCase provideCollectionInsertUseCase(CollectionDao dao) {
    // Callers already holding a DAO can use this directly; a null module result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionInsertUseCase(dao));
  }
}
