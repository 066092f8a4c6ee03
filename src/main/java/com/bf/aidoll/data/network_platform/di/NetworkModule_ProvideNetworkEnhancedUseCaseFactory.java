/*
 * Dagger factory that supplies the enhance use case, which maps a RequestBody to a
 * Response<String>. get() resolves an EnhancedService from its provider, then
 * provideNetworkEnhancedUseCase asks the NetworkModule singleton for a use case built on it. The
 * factory stores only the provider, so each get() call repeats the service lookup and the module
 * call. Any sharing of the result has to come from whoever holds the factory.
 */
package com.bf.aidoll.data.network_platform.di;

import okhttp3.RequestBody;

import javax.inject.Provider;

import com.bf.aidoll.data.domain.use_case.IEnhanceUseCase;
import com.bf.aidoll.data.network_platform.service.EnhancedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Response;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkEnhancedUseCaseFactory implements Factory<IEnhanceUseCase<RequestBody, Response<String>>> {
    /**
     * Read only inside get(), so the service is not built when the factory is created.
     */
    private final Provider<EnhancedService> enhancedServiceProvider;

    public NetworkModule_ProvideNetworkEnhancedUseCaseFactory(Provider<EnhancedService> enhancedServiceProvider) {
        this.enhancedServiceProvider = enhancedServiceProvider;
    }

    @Override
    public IEnhanceUseCase<RequestBody, Response<String>> get() {
        return provideNetworkEnhancedUseCase(enhancedServiceProvider.get());
    }

    /**
     * Same as the constructor; neither one resolves the provider.
     */
    public static NetworkModule_ProvideNetworkEnhancedUseCaseFactory create(Provider<EnhancedService> enhancedServiceProvider) {
        return new NetworkModule_ProvideNetworkEnhancedUseCaseFactory(enhancedServiceProvider);
    }

    /**
     * Input is a RequestBody and the result a Response<String>; a null from the module
     * throws NullPointerException.
     */
    public static IEnhanceUseCase<RequestBody, Response<String>> provideNetworkEnhancedUseCase(EnhancedService enhancedService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkEnhancedUseCase(enhancedService));
    }
}
