/*
 * Builds a CollectionFetchUseCase from a CollectionDao: get pulls the DAO from the stored Provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.bf.aidoll.data.room_platform.use_case;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;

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
public final class CollectionFetchUseCase_Factory implements Factory<CollectionFetchUseCase> {
  private final Provider<CollectionDao> collectionDaoProvider;

  // The provider is kept unchecked and unused until get, so no DAO is requested while the factory
  // is being set up.
  public CollectionFetchUseCase_Factory(Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionFetchUseCase get() {
    return newInstance(collectionDaoProvider.get());
  }

  public static CollectionFetchUseCase_Factory create(
      Provider<CollectionDao> collectionDaoProvider) {
    return new CollectionFetchUseCase_Factory(collectionDaoProvider);
  }

  public static CollectionFetchUseCase newInstance(CollectionDao collectionDao) {
    return new CollectionFetchUseCase(collectionDao);
  }
}
