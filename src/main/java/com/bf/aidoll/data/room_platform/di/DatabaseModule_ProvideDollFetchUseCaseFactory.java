/*
 * Builds a DollFetchUseCase from a DollDao: get() resolves the DAO from its provider and passes it
 * to DatabaseModule.INSTANCE via the static provideDollFetchUseCase, which callers can also use
 * directly with a DAO in hand.
 */
package com.bf.aidoll.data.room_platform.di;

import com.bf.aidoll.data.room_platform.dao.DollDao;
import com.bf.aidoll.data.room_platform.use_case.DollFetchUseCase;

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
public final class DatabaseModule_ProvideDollFetchUseCaseFactory implements Factory<DollFetchUseCase> {
  private final Provider<DollDao> dollDaoProvider;

  public DatabaseModule_ProvideDollFetchUseCaseFactory(Provider<DollDao> dollDaoProvider) {
    this.dollDaoProvider = dollDaoProvider;
  }

  @Override
  public DollFetchUseCase get() {
    return provideDollFetchUseCase(dollDaoProvider.get());
  }

  public static DatabaseModule_ProvideDollFetchUseCaseFactory create(
      Provider<DollDao> dollDaoProvider) {
    return new DatabaseModule_ProvideDollFetchUseCaseFactory(dollDaoProvider);
  }

  public static DollFetchUseCase provideDollFetchUseCase(DollDao dollDao) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDollFetchUseCase(dollDao));
  }
}
