/*
 * Dagger factory that supplies the chat use case, whose results are Retrofit Response<String>
 * values. get() obtains a ChatService from its provider and passes it to the static
 * provideNetworkChatUseCase. That method asks the NetworkModule singleton for the use case and
 * rejects null. Callers then call chat(message, continuation) on the result from Kotlin coroutine
 * code.
 */
package com.bf.aidoll.data.network_platform.di;

import javax.inject.Provider;

import com.bf.aidoll.data.domain.use_case.IChatUseCase;
import com.bf.aidoll.data.network_platform.service.ChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Response;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkChatUseCaseFactory implements Factory<IChatUseCase<Response<String>>> {
    /**
     * Read only inside get(), so creating the factory does not build a ChatService.
     */
    private final Provider<ChatService> chatServiceProvider;

    public NetworkModule_ProvideNetworkChatUseCaseFactory(Provider<ChatService> chatServiceProvider) {
        this.chatServiceProvider = chatServiceProvider;
    }

    @Override
    public IChatUseCase<Response<String>> get() {
        return provideNetworkChatUseCase(chatServiceProvider.get());
    }

    public static NetworkModule_ProvideNetworkChatUseCaseFactory create(Provider<ChatService> chatServiceProvider) {
        return new NetworkModule_ProvideNetworkChatUseCaseFactory(chatServiceProvider);
    }

    /**
     * Static so the use case can be built straight from a ChatService without a provider.
     */
    public static IChatUseCase<Response<String>> provideNetworkChatUseCase(ChatService chatService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkChatUseCase(chatService));
    }
}
