/*
 * Dagger factory that produces NetworkFetchCountryUseCase from a CountryService provider. A call
 * to get() resolves the provider, passes the service to the static provideCountryFetchDataUseCase
 * and then on to the NetworkModule singleton. The result must be non-null. This factory caches
 * nothing, so repeated get() calls repeat the whole chain.
 */
package com.bf.aidoll.data.network_platform.di;

import javax.inject.Provider;

import com.bf.aidoll.data.network_platform.service.CountryService;
import com.bf.aidoll.data.network_platform.use_case.NetworkFetchCountryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCountryFetchDataUseCaseFactory implements Factory<NetworkFetchCountryUseCase> {
    /**
     * Resolved lazily: nothing is taken from it until get() runs.
     */
    private final Provider<CountryService> countryServiceProvider;

    public NetworkModule_ProvideCountryFetchDataUseCaseFactory(Provider<CountryService> countryServiceProvider) {
        this.countryServiceProvider = countryServiceProvider;
    }

    @Override
    public NetworkFetchCountryUseCase get() {
        return provideCountryFetchDataUseCase(countryServiceProvider.get());
    }

    public static NetworkModule_ProvideCountryFetchDataUseCaseFactory create(Provider<CountryService> countryServiceProvider) {
        return new NetworkModule_ProvideCountryFetchDataUseCaseFactory(countryServiceProvider);
    }

    public static NetworkFetchCountryUseCase provideCountryFetchDataUseCase(CountryService countryService) {
        // A null module result throws NullPointerException rather than being handed out.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCountryFetchDataUseCase(countryService));
    }
}
