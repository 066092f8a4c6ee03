/*
 * Builds the CollectionRepository from five use cases: insert, delete, update, fetch and search.
 * Each comes from its own provider, held unresolved until get() runs. get() then resolves all five
 * and calls the static provideCollectionRepository, which forwards them to DatabaseModule.INSTANCE
 * and rejects a null result. No repository is kept between calls, so each get() runs every
 * provider and the module method once more.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.repository.CollectionRepository;
import com.bf.aidoll.data.room_platform.use_case.CollectionDeleteUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionFetchUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionInsertUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionSearchUseCase;
import com.bf.aidoll.data.room_platform.use_case.CollectionUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection仓库
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  // All five provider fields are set once in the constructor and follow the module method's
  // parameter order.
  private final Provider<CollectionInsertUseCase> insertUseCaseProvider;

  private final Provider<CollectionDeleteUseCase> deleteUseCaseProvider;

  private final Provider<CollectionUpdateUseCase> updateUseCaseProvider;

  private final Provider<CollectionFetchUseCase> fetchUseCaseProvider;

  private final Provider<CollectionSearchUseCase> searchUseCaseProvider;

  // Only stores the providers; none is invoked here, so building the factory creates no use case.
  public DatabaseModule_ProvideCollectionRepositoryFactory(
      Provider<CollectionInsertUseCase> insertUseCaseProvider,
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
    // Arguments are evaluated left to right, so the providers run insert, delete, update, fetch,
    // search; if one throws, the later ones never run and no repository is built.
    return provideCollectionRepository(insertUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), fetchUseCaseProvider.get(), searchUseCaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionRepositoryFactory create(
      Provider<CollectionInsertUseCase> insertUseCaseProvider,
      Provider<CollectionDeleteUseCase> deleteUseCaseProvider,
      Provider<CollectionUpdateUseCase> updateUseCaseProvider,
      Provider<CollectionFetchUseCase> fetchUseCaseProvider,
      Provider<CollectionSearchUseCase> searchUseCaseProvider) {
    // Gives the same factory as the constructor, with the providers in the same order.
    return new DatabaseModule_ProvideCollectionRepositoryFactory(insertUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, fetchUseCaseProvider, searchUseCaseProvider);
  }

  public static CollectionRepository provideCollectionRepository(
      CollectionInsertUseCase insertUseCase, CollectionDeleteUseCase deleteUseCase, CollectionUpdateUseCase updateUseCase,
      CollectionFetchUseCase fetchUseCase, CollectionSearchUseCase searchUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null; this
    // method can also be called directly with ready-made use cases.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionRepository(insertUseCase, deleteUseCase, updateUseCase, fetchUseCase, searchUseCase));
  }
}
