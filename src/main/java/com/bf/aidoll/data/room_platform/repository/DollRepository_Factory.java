/*
 * Produces DollRepository objects for Dagger from five doll use cases covering insert, delete,
 * update, fetch and search. The final provider fields are set once, get turns them into concrete
 * use cases, and newInstance feeds those into the DollRepository constructor. Because nothing is
 * stored after construction, two get calls give two distinct repositories.
 */
package com.bf.aidoll.data.room_platform.repository;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.use_case.DollDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollFetchUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollSearchUseCase;
import com.bf.aidoll.data.room_platform.use_case.DollUpdateUseCase;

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
public final class DollRepository_Factory implements Factory<DollRepository> {
  private final Provider<DollInsertUseCase> insertUseCaseProvider;

  private final Provider<DollDeleteUseCase> deleteUseCaseProvider;

  private final Provider<DollUpdateUseCase> updateUseCaseProvider;

  private final Provider<DollFetchUseCase> fetchUseCaseProvider;

  private final Provider<DollSearchUseCase> searchUseCaseProvider;

  // No checks are made on the providers; a null one is accepted here and fails only when get later
  // calls it.
  public DollRepository_Factory(Provider<DollInsertUseCase> insertUseCaseProvider,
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
    // Providers are called in parameter order, insert, delete, update, fetch, search; each of the
    // five arguments has its own type, so putting two in the wrong order would not compile.
    return newInstance(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get(), searchUseCaseProvider.get());
  }

  public static DollRepository_Factory create(Provider<DollInsertUseCase> insertUseCaseProvider,
      Provider<DollDeleteUseCase> deleteUseCaseProvider,
      Provider<DollUpdateUseCase> updateUseCaseProvider,
      Provider<DollFetchUseCase> fetchUseCaseProvider,
      Provider<DollSearchUseCase> searchUseCaseProvider) {
    return new DollRepository_Factory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider, searchUseCaseProvider);
  }

  // Direct construction path for callers that already hold the five use cases, with no providers
  // involved.
  public static DollRepository newInstance(DollInsertUseCase insertUseCase,
      DollDeleteUseCase deleteUseCase, DollUpdateUseCase updateUseCase,
      DollFetchUseCase fetchUseCase, DollSearchUseCase searchUseCase) {
    return new DollRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase);
  }
}
