/*
 * Dagger factory that builds Retrofit from an OkHttpClient provider. Retrofit is the input that
 * every service factory here takes. get() resolves a client and forwards it through
 * provideRetrofit to the NetworkModule singleton, which rejects a null result.
 */
package com.bf.aidoll.data.network_platform.di;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    /**
     * Resolved on each get() call, not when the factory is built.
     */
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(clientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(clientProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient client) {
        // A null Retrofit from the module throws NullPointerException before any service factory
        // receives it.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client));
    }
}
