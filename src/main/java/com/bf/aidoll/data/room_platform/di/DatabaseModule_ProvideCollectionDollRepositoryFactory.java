/*
 * Assembles a CollectionDollRepository from four use cases (insert, delete, update and fetch),
 * each drawn from its own provider. The factory holds only those providers, so nothing is built
 * until get() is called. get() then resolves all four and passes them through the static
 * provideCollectionDollRepository to DatabaseModule.INSTANCE, which must not return null. Each
 * get() runs all four providers and the module method once more, since no repository is stored
 * between calls.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.repository.CollectionDollRepository;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefUpdateUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollsRefDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionWithDollsFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection-doll 关联-仓库
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionDollRepositoryFactory implements Factory<CollectionDollRepository> {
  // The four provider fields are filled once in the constructor, never reassigned, and are only
  // read inside get().
  private final Provider<CollectionDollRefInsertUseCase> insertUseCaseProvider;

  private final Provider<CollectionDollsRefDeleteUseCase> deleteUseCaseProvider;

  private final Provider<CollectionDollRefUpdateUseCase> updateUseCaseProvider;

  private final Provider<CollectionWithDollsFetchUseCase> fetchUseCaseProvider;

  // Only stores the providers; none of them is invoked here, so no use case exists yet.
  public DatabaseModule_ProvideCollectionDollRepositoryFactory(
      Provider<CollectionDollRefInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDollsRefDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionDollRefUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionWithDollsFetchUseCase> fetchUseCaseProvider) {
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
  }

  @Override
  public CollectionDollRepository get() {
    // Java evaluates arguments left to right, so the providers run in the order insert, delete,
    // update, fetch; if one throws, the later ones never run and no repository is built.
    return provideCollectionDollRepository(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionDollRepositoryFactory create(
      Provider<CollectionDollRefInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDollsRefDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionDollRefUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionWithDollsFetchUseCase> fetchUseCaseProvider) {
    // Gives the same factory as the constructor, with the four providers stored exactly as passed.
    return new DatabaseModule_ProvideCollectionDollRepositoryFactory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider);
  }

  public static CollectionDollRepository provideCollectionDollRepository(
      CollectionDollRefInsertUseCase insertUseCase, CollectionDollsRefDeleteUseCase deleteUseCase,
      CollectionDollRefUpdateUseCase updateUseCase, CollectionWithDollsFetchUseCase fetchUseCase) {
    // Throws NullPointerException if the module returns null instead of a repository; callers
    // holding the four use cases can call this directly.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionDollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase));
  }
}
