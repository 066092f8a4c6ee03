/*
 * Creates CollectionDollsRefDeleteUseCase objects around a CollectionDollRefDao, the DAO type the
 * insert, update and with-dolls fetch use-case factories also take. The constructor only keeps the
 * Provider; get calls it and passes the DAO to newInstance.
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
public final class CollectionDollsRefDeleteUseCase_Factory implements Factory<CollectionDollsRefDeleteUseCase> {
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public CollectionDollsRefDeleteUseCase_Factory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollsRefDeleteUseCase get() {
    // A new use case is built per call, and its DAO is whatever the provider returns at that
    // moment.
    return newInstance(collectionDollRefDaoProvider.get());
  }

  public static CollectionDollsRefDeleteUseCase_Factory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    return new CollectionDollsRefDeleteUseCase_Factory(collectionDollRefDaoProvider);
  }

  public static CollectionDollsRefDeleteUseCase newInstance(
      CollectionDollRefDao collectionDollRefDao) {
    return new CollectionDollsRefDeleteUseCase(collectionDollRefDao);
  }
}
