/*
 * Builds a CollectionDollRepository from four collection-doll use cases through Dagger's Factory
 * interface: get asks each stored Provider for one use case and passes them to newInstance, which
 * calls the repository constructor. The factory holds only the four providers, set once in the
 * constructor, and keeps no built repository, so every get call returns a newly constructed one.
 */
package com.bf.aidoll.data.room_platform.repository;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollRefUpdateUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionDollsRefDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionWithDollsFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDollRepository_Factory implements Factory<CollectionDollRepository> {
  private final Provider<CollectionDollRefInsertUseCase> insertUseCaseProvider;

  private final Provider<CollectionDollsRefDeleteUseCase> deleteUseCaseProvider;

  private final Provider<CollectionDollRefUpdateUseCase> updateUseCaseProvider;

  private final Provider<CollectionWithDollsFetchUseCase> fetchUseCaseProvider;

  // Stores the providers as given with no null check; a null provider surfaces only later, as a
  // NullPointerException when get calls it.
  public CollectionDollRepository_Factory(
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
    // Java evaluates arguments left to right, so the providers are queried in the order insert,
    // delete, update, fetch; if one throws, the rest are not called and no repository is built.
    return newInstance(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get());
  }

  public static CollectionDollRepository_Factory create(
      Provider<CollectionDollRefInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDollsRefDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionDollRefUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionWithDollsFetchUseCase> fetchUseCaseProvider) {
    return new CollectionDollRepository_Factory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider);
  }

  // Takes ready use cases instead of providers and passes them straight to the repository
  // constructor, the same call get ends in.
  public static CollectionDollRepository newInstance(
      CollectionDollRefInsertUseCase insertUseCase, CollectionDollsRefDeleteUseCase deleteUseCase,
      CollectionDollRefUpdateUseCase updateUseCase, CollectionWithDollsFetchUseCase fetchUseCase) {
    return new CollectionDollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase);
  }
}
