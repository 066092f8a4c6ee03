/*
 * Creates a CollectionDeleteUseCase around a CollectionDao for Dagger: get asks the stored
 * Provider for a DAO and hands it to newInstance, which calls the use-case constructor.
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
public final class CollectionDeleteUseCase_Factory implements Factory<CollectionDeleteUseCase> {
  private final Provider<CollectionDao> collectionDaoProvider;

  public CollectionDeleteUseCase_Factory(Provider<CollectionDao> collectionDaoProvider) {
    this.collectionDaoProvider = collectionDaoProvider;
  }

  @Override
  public CollectionDeleteUseCase get() {
    // The DAO is requested on each get, not at construction, and each call builds a new use case
    // around whatever DAO the provider returns that time.
    return newInstance(collectionDaoProvider.get());
  }

  public static CollectionDeleteUseCase_Factory create(
      Provider<CollectionDao> collectionDaoProvider) {
    return new CollectionDeleteUseCase_Factory(collectionDaoProvider);
  }

  public static CollectionDeleteUseCase newInstance(CollectionDao collectionDao) {
    return new CollectionDeleteUseCase(collectionDao);
  }
}
