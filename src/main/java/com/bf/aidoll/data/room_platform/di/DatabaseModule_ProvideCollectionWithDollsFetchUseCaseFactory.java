/*
 * Provides CollectionWithDollsFetchUseCase instances. get() draws a CollectionDollRefDao from its
 * provider and hands it to DatabaseModule.INSTANCE through the static
 * provideCollectionWithDollsFetchUseCase, which rejects null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionWithDollsFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is reached through get(), which defers all work until the use case is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory implements Factory<CollectionWithDollsFetchUseCase> {
  // Not called during construction, so no DAO is resolved until get() runs.
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionWithDollsFetchUseCase get() {
    // Every call asks the provider and the module afresh; nothing is cached here.
    return provideCollectionWithDollsFetchUseCase(collectionDollRefDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    // Same as calling the constructor.
    return new DatabaseModule_ProvideCollectionWithDollsFetchUseCaseFactory(collectionDollRefDaoProvider);
  }

  public static CollectionWithDollsFetchUseCase provideCollectionWithDollsFetchUseCase(
      CollectionDollRefDao dao) {
    // Usable with a DAO already in hand; checkNotNullFromProvides throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionWithDollsFetchUseCase(dao));
  }
}
