/*
 * Creates CollectionUpdateUseCase objects. Each get() pulls a CollectionDao from its provider and
 * passes it to DatabaseModule.INSTANCE's provideCollectionUpdateUseCase, whose result must not be
 * null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection更新用例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionUpdateUseCaseFactory implements Factory<CollectionUpdateUseCase> {
  // Assigned once in the constructor and left unresolved until a use case is requested.
  private final Provider<CollectionDao> collectionDaoProvider;

  public DatabaseModule_ProvideCollectionUpdateUseCaseFactory(
      Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionUpdateUseCase get() {
    // Each call resolves the DAO again and builds through the module again, since no result is
    // stored.
    return provideCollectionUpdateUseCase(collectionDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionUpdateUseCaseFactory create(
      Provider<CollectionDao> collectionDaoProvider) {
    // Same result as the constructor.
    return new DatabaseModule_ProvideCollectionUpdateUseCaseFactory(collectionDaoProvider);
  }

  public static CollectionUpdateUseCase provideCollectionUpdateUseCase(CollectionDao dao) {
    // Direct entry point for a known DAO; a null module return throws NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionUpdateUseCase(dao));
  }
}
