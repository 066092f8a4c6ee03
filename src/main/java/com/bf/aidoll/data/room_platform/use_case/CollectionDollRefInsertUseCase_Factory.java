/*
 * Builds a CollectionDollRefInsertUseCase over a CollectionDollRefDao: create or the constructor
 * stores a Provider for the DAO, get obtains one DAO from it, and newInstance passes that DAO to
 * the use-case constructor.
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
public final class CollectionDollRefInsertUseCase_Factory implements Factory<CollectionDollRefInsertUseCase> {
  private final Provider<CollectionDollRefDao> collectionDollRefDaoProvider;

  public CollectionDollRefInsertUseCase_Factory(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    this.collectionDollRefDaoProvider = collectionDollRefDaoProvider;
  }

  @Override
  public CollectionDollRefInsertUseCase get() {
    // Nothing is cached, so each get returns a fresh use case; if the provider throws or is null,
    // get fails and no use case is made.
    return newInstance(collectionDollRefDaoProvider.get());
  }

  public static CollectionDollRefInsertUseCase_Factory create(
      Provider<CollectionDollRefDao> collectionDollRefDaoProvider) {
    return new CollectionDollRefInsertUseCase_Factory(collectionDollRefDaoProvider);
  }

  public static CollectionDollRefInsertUseCase newInstance(
      CollectionDollRefDao collectionDollRefDao) {
    return new CollectionDollRefInsertUseCase(collectionDollRefDao);
  }
}
