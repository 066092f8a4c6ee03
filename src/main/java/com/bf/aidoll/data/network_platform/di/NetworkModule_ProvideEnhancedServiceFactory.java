/*
 * Dagger factory that builds EnhancedService from a Retrofit provider. Each get() call resolves a
 * Retrofit, then provideEnhancedService asks the NetworkModule singleton for the service and
 * rejects a null result. The service feeds the enhance use case factory, which takes an
 * EnhancedService provider. This class holds only the provider and no built service.
 */
package com.bf.aidoll.data.network_platform.di;

import javax.inject.Provider;

import com.bf.aidoll.data.network_platform.service.EnhancedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideEnhancedServiceFactory implements Factory<EnhancedService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideEnhancedServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EnhancedService get() {
        return provideEnhancedService(retrofitProvider.get());
    }

    public static NetworkModule_ProvideEnhancedServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideEnhancedServiceFactory(retrofitProvider);
    }

    /**
     * Static so a service can be built from a Retrofit already in hand, without a provider.
     */
    public static EnhancedService provideEnhancedService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEnhancedService(retrofit));
    }
}
