/*
 * Supplies CollectionSearchUseCase instances. get() resolves a CollectionDao from the stored
 * provider and passes it through the static provideCollectionSearchUseCase to
 * DatabaseModule.INSTANCE, failing on a null return.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection搜索用例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionSearchUseCaseFactory implements Factory<CollectionSearchUseCase> {
  // Read only in get(), so the DAO is not requested while the factory is being wired.
  private final Provider<CollectionDao> collectionDaoProvider;

  public DatabaseModule_ProvideCollectionSearchUseCaseFactory(
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionSearchUseCase get() {
    // Fetches the DAO and calls the module on every invocation; no use case is remembered.
    return provideCollectionSearchUseCase(collectionDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionSearchUseCaseFactory create(
      Provider<CollectionDao> collectionDaoProvider) {
    // Equivalent to calling the constructor.
    return new DatabaseModule_ProvideCollectionSearchUseCaseFactory(collectionDaoProvider);
  }

  public static CollectionSearchUseCase provideCollectionSearchUseCase(CollectionDao dao) {
    // Works without any provider when a DAO is passed in; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionSearchUseCase(dao));
  }
}
