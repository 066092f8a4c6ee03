/*
 * Makes CollectionDollsRefDeleteUseCase objects from a CollectionDollRefDao. get() resolves the
 * DAO from the injected provider, and the static provideCollectionWithDollsDeleteUseCase passes it
 * to DatabaseModule.INSTANCE, checking that the result is not null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollsRefDeleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so consumers receive the use case through get() like any Provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory implements Factory<CollectionDollsRefDeleteUseCase> {
  // Filled once by the constructor and only read in get().
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollsRefDeleteUseCase get() {
    // Resolves the DAO on every call; the factory keeps no use case between calls.
    return provideCollectionWithDollsDeleteUseCase(collectionDollRefDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    // Equivalent to the constructor.
    return new DatabaseModule_ProvideCollectionWithDollsDeleteUseCaseFactory(collectionDollRefDaoProvider);
  }

  public static CollectionDollsRefDeleteUseCase provideCollectionWithDollsDeleteUseCase(
      CollectionDollRefDao dao) {
    // Can be called directly with a DAO; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionWithDollsDeleteUseCase(dao));
  }
}
