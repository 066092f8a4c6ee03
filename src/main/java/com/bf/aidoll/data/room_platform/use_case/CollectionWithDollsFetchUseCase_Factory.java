/*
 * Builds a CollectionWithDollsFetchUseCase, which, unlike the other collection fetch and search
 * use cases, is constructed from a CollectionDollRefDao rather than a CollectionDao. get resolves
 * that DAO from the stored Provider and passes it to newInstance.
 */
package com.bf.aidoll.data.room_platform.use_case;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;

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
public final class CollectionWithDollsFetchUseCase_Factory implements Factory<CollectionWithDollsFetchUseCase> {
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public CollectionWithDollsFetchUseCase_Factory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionWithDollsFetchUseCase get() {
    // Each get resolves the DAO anew and constructs a separate use case; provider failures surface
    // from this call.
    return newInstance(collectionDollRefDaoProvider.get());
  }

  public static CollectionWithDollsFetchUseCase_Factory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    return new CollectionWithDollsFetchUseCase_Factory(collectionDollRefDaoProvider);
  }

  // Direct construction with an existing DAO, bypassing the provider.
  public static CollectionWithDollsFetchUseCase newInstance(
      CollectionDollRefDao collectionDollRefDao) {
    return new CollectionWithDollsFetchUseCase(collectionDollRefDao);
  }
}
