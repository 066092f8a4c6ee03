/*
 * Supplies CollectionRepository instances to Dagger by combining five collection use cases:
 * insert, delete, update, fetch and search. get draws one use case from each stored Provider and
 * forwards them to newInstance, the single place the repository constructor is called. No
 * repository is cached here, so each get call yields a separate instance; whether the use cases
 * inside are shared depends on what the providers return.
 */
package com.bf.aidoll.data.room_platform.repository;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.use_case.CollectionDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionFetchUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionSearchUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionUpdateUseCase;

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
public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<CollectionInsertUseCase> insertUseCaseProvider;

  private final Provider<CollectionDeleteUseCase> deleteUseCaseProvider;

  private final Provider<CollectionUpdateUseCase> updateUseCaseProvider;

  private final Provider<CollectionFetchUseCase> fetchUseCaseProvider;

  private final Provider<CollectionSearchUseCase> searchUseCaseProvider;

  // Providers are only stored, never called, so creating the factory builds none of the use cases;
  // each is built on demand in get.
  public CollectionRepository_Factory(Provider<CollectionInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionFetchUseCase> fetchUseCaseProvider,
      Provider<CollectionSearchUseCase> searchUseCaseProvider) {
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public CollectionRepository get() {
    // Each call queries all five providers left to right, insert through search; a provider that
    // throws ends the call before any repository exists.
    return newInstance(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get(), searchUseCaseProvider.get());
  }

  // Static alternative to the constructor, taking the same five providers in the same order.
  public static CollectionRepository_Factory create(
      Provider<CollectionInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionFetchUseCase> fetchUseCaseProvider,
      Provider<CollectionSearchUseCase> searchUseCaseProvider) {
    return new CollectionRepository_Factory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider, searchUseCaseProvider);
  }

  public static CollectionRepository newInstance(CollectionInsertUseCase insertUseCase,
      CollectionDeleteUseCase deleteUseCase, CollectionUpdateUseCase updateUseCase,
      CollectionFetchUseCase fetchUseCase, CollectionSearchUseCase searchUseCase) {
    return new CollectionRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase);
  }
}
