/*
 * Supplies the CollectionDao for Dagger. It reads a DollDatabase from its provider and hands it to
 * DatabaseModule's provideCollectionDao, rejecting a null result.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.DollDatabase;
import com.bf.aidoll.data.room_platform.dao.CollectionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection DAO
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionDaoFactory implements Factory<CollectionDao> {
  // Held unresolved, so the database is only fetched when get() runs.
  private final Provider<DollDatabase> databaseProvider;

  public DatabaseModule_ProvideCollectionDaoFactory(Provider<DollDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionDao get() {
    // No DAO is cached here; each call fetches the database again and asks the module for a DAO
    // anew.
    return provideCollectionDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionDaoFactory create(
      Provider<DollDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCollectionDaoFactory(databaseProvider);
  }

  public static CollectionDao provideCollectionDao(DollDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionDao(database));
  }
}
