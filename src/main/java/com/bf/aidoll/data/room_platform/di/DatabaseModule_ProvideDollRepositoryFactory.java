/*
 * Assembles a DollRepository from five use cases: get() resolves each use case from its own
 * provider and passes all five to the static provideDollRepository, which delegates to
 * DatabaseModule.INSTANCE and rejects a null result. The static create and provideDollRepository
 * let callers build the factory from providers or skip it when the use cases are already in hand.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.repository.DollRepository;
import com.bf.aidoll.data.room_platform.use_case.DollDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollFetchUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollSearchUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() resolves all five providers and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDollRepositoryFactory implements Factory<DollRepository> {
  /**
   * One provider per use case; none is read until get() runs.
   */
  private final Provider<DollInsertUseCase> insertUseCaseProvider;

  private final Provider<DollDeleteUseCase> deleteUseCaseProvider;

  private final Provider<DollUpdateUseCase> updateUseCaseProvider;

  private final Provider<DollFetchUseCase> fetchUseCaseProvider;

  private final Provider<DollSearchUseCase> searchUseCaseProvider;

  public DatabaseModule_ProvideDollRepositoryFactory(
      Provider<DollInsertUseCase> insertUseCaseProvider,
      Provider<DollDeleteUseCase> deleteUseCaseProvider,
      Provider<DollUpdateUseCase> updateUseCaseProvider,
      Provider<DollFetchUseCase> fetchUseCaseProvider,
      Provider<DollSearchUseCase> searchUseCaseProvider) {
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public DollRepository get() {
    // Arguments are evaluated left to right, so providers are asked in the order insert, delete,
    // update, fetch, search; an exception from one stops the later ones from being asked.
    return provideDollRepository(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get(), searchUseCaseProvider.get());
  }

  public static DatabaseModule_ProvideDollRepositoryFactory create(
      Provider<DollInsertUseCase> insertUseCaseProvider,
      Provider<DollDeleteUseCase> deleteUseCaseProvider,
      Provider<DollUpdateUseCase> updateUseCaseProvider,
      Provider<DollFetchUseCase> fetchUseCaseProvider,
      Provider<DollSearchUseCase> searchUseCaseProvider) {
    return new DatabaseModule_ProvideDollRepositoryFactory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider, searchUseCaseProvider);
  }

  /**
   * Takes the five use cases already built, in the same order get() passes them.
   */
  public static DollRepository provideDollRepository(DollInsertUseCase insertUseCase, DollDeleteUseCase deleteUseCase,
      DollUpdateUseCase updateUseCase, DollFetchUseCase fetchUseCase, DollSearchUseCase searchUseCase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase));
  }
}
