package com.bf.aidoll.data.network_platform.di;

import http.RequestBodyCompanion;

import provider.ValueProvider;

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
public final class NetworkModule_ProvideNetworkEnhancedUseCaseFactory implements Factory<IEnhanceUseCase<RequestBodyCompanion, Response<String>>> {
    /**
     * Untyped provider, so get() throws ClassCastException unless it yields an EnhancedService.
     */
    private final ValueProvider enhancedServiceProvider;

    public NetworkModule_ProvideNetworkEnhancedUseCaseFactory(ValueProvider enhancedServiceProvider) {
        this.enhancedServiceProvider = enhancedServiceProvider;
    }

    /**
     * No caching: every call asks the provider again and builds a new use case, so any single
     * instance must be kept by the holder.
     */
    @Override
    public IEnhanceUseCase<RequestBodyCompanion, Response<String>> get() {
        return provideNetworkEnhancedUseCase((EnhancedService) enhancedServiceProvider.get());
    }

    public static NetworkModule_ProvideNetworkEnhancedUseCaseFactory create(ValueProvider enhancedServiceProvider) {
        return new NetworkModule_ProvideNetworkEnhancedUseCaseFactory(enhancedServiceProvider);
    }

    /**
     * Input is a RequestBodyCompanion and the result a Response<String>; a null from the module
     * throws NullPointerException.
     */
    public static IEnhanceUseCase<RequestBodyCompanion, Response<String>> provideNetworkEnhancedUseCase(EnhancedService enhancedService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkEnhancedUseCase(enhancedService));
    }
}
