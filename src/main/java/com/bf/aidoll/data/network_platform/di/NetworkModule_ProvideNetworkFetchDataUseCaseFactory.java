/*
 * Dagger factory that supplies the fetch use case, which sends a RequestBody and yields a
 * Response<String>. get() takes a DollService from its provider, the same type the API service
 * factory produces. It hands the service to provideNetworkFetchDataUseCase, which delegates to the
 * NetworkModule singleton. Nothing is cached here; every get() call goes through the provider and
 * the module again.
 */
package com.bf.aidoll.data.network_platform.di;

import okhttp3.RequestBody;

import javax.inject.Provider;

import com.bf.aidoll.data.domain.use_case.IFetchUseCase;
import com.bf.aidoll.data.network_platform.service.DollService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Response;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkFetchDataUseCaseFactory implements Factory<IFetchUseCase<RequestBody, Response<String>>> {
    /**
     * Only resolved in get(); constructing the factory does not touch the service.
     */
    private final Provider<DollService> dollServiceProvider;

    public NetworkModule_ProvideNetworkFetchDataUseCaseFactory(Provider<DollService> dollServiceProvider) {
        this.dollServiceProvider = dollServiceProvider;
    }

    @Override
    public IFetchUseCase<RequestBody, Response<String>> get() {
        return provideNetworkFetchDataUseCase(dollServiceProvider.get());
    }

    /**
     * Wraps the constructor; the provider is stored unresolved.
     */
    public static NetworkModule_ProvideNetworkFetchDataUseCaseFactory create(Provider<DollService> dollServiceProvider) {
        return new NetworkModule_ProvideNetworkFetchDataUseCaseFactory(dollServiceProvider);
    }

    /**
     * Input is a RequestBody and the result a Response<String>; a null from the module
     * throws NullPointerException.
     */
    public static IFetchUseCase<RequestBody, Response<String>> provideNetworkFetchDataUseCase(DollService dollService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkFetchDataUseCase(dollService));
    }
}
