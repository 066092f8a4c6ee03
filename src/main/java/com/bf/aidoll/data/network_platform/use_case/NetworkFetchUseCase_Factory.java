/*
 * Dagger factory for NetworkFetchUseCase that holds a DollService provider. Each get() takes a
 * service from the provider and passes it to newInstance, so every call builds a new use case. The
 * static create and newInstance methods build the factory, or a use case from a ready service,
 * without a provider.
 */
package com.bf.aidoll.data.network_platform.use_case;

import com.bf.aidoll.data.network_platform.service.DollService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkFetchUseCase_Factory implements Factory<NetworkFetchUseCase> {
  private final Provider<DollService> dollServiceProvider;

  public NetworkFetchUseCase_Factory(Provider<DollService> dollServiceProvider) {
    this.dollServiceProvider = dollServiceProvider;
  }

  @Override
  public NetworkFetchUseCase get() {
    return newInstance(dollServiceProvider.get());
  }

  public static NetworkFetchUseCase_Factory create(Provider<DollService> dollServiceProvider) {
    return new NetworkFetchUseCase_Factory(dollServiceProvider);
  }

  public static NetworkFetchUseCase newInstance(DollService dollService) {
    return new NetworkFetchUseCase(dollService);
  }
}
