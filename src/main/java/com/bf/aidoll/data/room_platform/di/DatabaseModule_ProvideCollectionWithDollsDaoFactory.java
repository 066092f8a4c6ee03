/*
 * Supplies a CollectionDollRefDao. get() reads the DollDatabase from its provider and passes it
 * through provideCollectionWithDollsDao to DatabaseModule.INSTANCE, which must not return null.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.DollDatabase;
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * collection-doll 关联-DAO
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCollectionWithDollsDaoFactory implements Factory<CollectionDollRefDao> {
  // Resolved only inside get(), so constructing the factory does not touch the database.
  private final Provider<DollDatabase> databaseProvider;

  public DatabaseModule_ProvideCollectionWithDollsDaoFactory(
      Provider<DollDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CollectionDollRefDao get() {
    // No DAO is stored; each call resolves the database and asks the module again.
    return provideCollectionWithDollsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionWithDollsDaoFactory create(
      Provider<DollDatabase> databaseProvider) {
    // Same as the constructor.
    return new DatabaseModule_ProvideCollectionWithDollsDaoFactory(databaseProvider);
  }

  public static CollectionDollRefDao provideCollectionWithDollsDao(DollDatabase database) {
    // A null DAO from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCollectionWithDollsDao(database));
  }
}
