/*
 * Creates DollDeleteUseCase instances around a DollDao: the stored Provider is called in get, and
 * the DAO it returns goes through newInstance to the constructor.
 */
package com.bf.aidoll.data.room_platform.use_case;

import javax.inject.Provider;

import com.bf.aidoll.data.room_platform.dao.DollDao;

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
public final class DollDeleteUseCase_Factory implements Factory<DollDeleteUseCase> {
  private final Provider<DollDao> dollDaoProvider;

  public DollDeleteUseCase_Factory(Provider<DollDao> dollDaoProvider) {
    this.dollDaoProvider = dollDaoProvider;
  }

  @Override
  public DollDeleteUseCase get() {
    // Nothing is cached, so repeated calls build repeated use cases, each with the DAO the
    // provider gives at that time.
    return newInstance(dollDaoProvider.get());
  }

  public static DollDeleteUseCase_Factory create(Provider<DollDao> dollDaoProvider) {
    return new DollDeleteUseCase_Factory(dollDaoProvider);
  }

  public static DollDeleteUseCase newInstance(DollDao dollDao) {
    return new DollDeleteUseCase(dollDao);
  }
}
