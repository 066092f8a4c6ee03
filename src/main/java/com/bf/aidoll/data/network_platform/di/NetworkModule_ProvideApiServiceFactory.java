/*
 * Dagger factory for the DollService binding, built from a Retrofit provider. get() pulls a
 * Retrofit from the provider and hands it to the static provideApiService. That method asks the
 * NetworkModule singleton for the service. The factory keeps only the provider, so every get()
 * call goes back through the provider and the module.
 */
package com.bf.aidoll.data.network_platform.di;

import javax.inject.Provider;

import com.bf.aidoll.data.network_platform.service.DollService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<DollService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DollService get() {
        return provideApiService(retrofitProvider.get());
    }

    public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
    }

    public static DollService provideApiService(Retrofit retrofit) {
        // A null from the module throws NullPointerException here instead of reaching the code
        // that asked for it.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
    }
}
