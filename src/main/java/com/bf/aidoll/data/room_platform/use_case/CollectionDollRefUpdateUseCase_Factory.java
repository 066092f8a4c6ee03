/*
 * Supplies CollectionDollRefUpdateUseCase instances to Dagger, each wrapping a
 * CollectionDollRefDao taken from the stored Provider; get is the only path that calls the
 * provider, and it leaves construction to newInstance.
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
public final class CollectionDollRefUpdateUseCase_Factory implements Factory<CollectionDollRefUpdateUseCase> {
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public CollectionDollRefUpdateUseCase_Factory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollRefUpdateUseCase get() {
    return newInstance(collectionDollRefDaoProvider.get());
  }

  public static CollectionDollRefUpdateUseCase_Factory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    return new CollectionDollRefUpdateUseCase_Factory(collectionDollRefDaoProvider);
  }

  // Usable without Dagger: given a DAO directly, it builds the use case with no provider lookup,
  // through the same constructor call get ends in.
  public static CollectionDollRefUpdateUseCase newInstance(
      CollectionDollRefDao collectionDollRefDao) {
    return new CollectionDollRefUpdateUseCase(collectionDollRefDao);
  }
}
