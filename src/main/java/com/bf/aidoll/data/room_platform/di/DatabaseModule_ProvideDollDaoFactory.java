/*
 * Supplies the DollDao by asking the database provider for a DollDatabase on each get() and
 * handing it to DatabaseModule.INSTANCE through the static provideDollDao.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.DollDatabase;
import com.bf.aidoll.data.room_platform.dao.DollDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: no scope is recorded, so every get() call reaches the module
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDollDaoFactory implements Factory<DollDao> {
  private final Provider<DollDatabase> databaseProvider;

  public DatabaseModule_ProvideDollDaoFactory(Provider<DollDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DollDao get() {
    return provideDollDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDollDaoFactory create(
      Provider<DollDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDollDaoFactory(databaseProvider);
  }

  public static DollDao provideDollDao(DollDatabase database) {
    // A null DAO from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDollDao(database));
  }
}
