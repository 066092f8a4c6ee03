/*
 * Builds a DollInsertUseCase from a DollDao: get() resolves the DAO from its provider and passes
 * it to DatabaseModule.INSTANCE via the static provideDollInsertUseCase, which callers can also
 * use directly with a DAO in hand.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.DollDao;
import com.bf.aidoll.data.room_platform.use_case.DollInsertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() resolves the DAO and calls the module anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDollInsertUseCaseFactory implements Factory<DollInsertUseCase> {
  private final Provider<DollDao> dollDaoProvider;

  public DatabaseModule_ProvideDollInsertUseCaseFactory(Provider<DollDao> dollDaoProvider) {
    this.dollDaoProvider = dollDaoProvider;
  }

  @Override
  public DollInsertUseCase get() {
    return provideDollInsertUseCase(dollDaoProvider.get());
  }

  public static DatabaseModule_ProvideDollInsertUseCaseFactory create(
      Provider<DollDao> dollDaoProvider) {
    return new DatabaseModule_ProvideDollInsertUseCaseFactory(dollDaoProvider);
  }

  public static DollInsertUseCase provideDollInsertUseCase(DollDao dollDao) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDollInsertUseCase(dollDao));
  }
}
