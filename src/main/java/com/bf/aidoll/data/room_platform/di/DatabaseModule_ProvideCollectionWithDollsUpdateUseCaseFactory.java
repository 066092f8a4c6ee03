/*
 * Builds CollectionDollRefUpdateUseCase objects. get() resolves a CollectionDollRefDao from its
 * provider and passes it through provideCollectionWithDollsUpdateUseCase to
 * DatabaseModule.INSTANCE, which must return a non-null use case.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the use case is only built when a consumer calls get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory implements Factory<CollectionDollRefUpdateUseCase> {
  // Assigned once by the constructor and read only in get(), keeping DAO resolution lazy.
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollRefUpdateUseCase get() {
    // Resolves the DAO and calls the module on each call; no use case is kept between calls.
    return provideCollectionWithDollsUpdateUseCase(collectionDollRefDaoProvider.get());
  }

  public static DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    // Equivalent to the constructor.
    return new DatabaseModule_ProvideCollectionWithDollsUpdateUseCaseFactory(collectionDollRefDaoProvider);
  }

  public static CollectionDollRefUpdateUseCase provideCollectionWithDollsUpdateUseCase(
      CollectionDollRefDao dao) {
    // Callable directly with a DAO; checkNotNullFromProvides throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionWithDollsUpdateUseCase(dao));
  }
}
