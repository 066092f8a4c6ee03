/*
 * Dagger factory for the OkHttpClient binding, which needs no inputs. Because the factory holds no
 * state, create() hands out one shared instance from a holder class. get() simply calls the static
 * provideOkHttpClient, which asks the NetworkModule singleton for a non-null client.
 */
package com.bf.aidoll.data.network_platform.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static NetworkModule_ProvideOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient());
    }

    /**
     * The JVM builds INSTANCE on first use of this class, that is, when create() is first called.
     */
    public static final class InstanceHolder {
        private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE = new NetworkModule_ProvideOkHttpClientFactory();

        private InstanceHolder() {}
    }
}
