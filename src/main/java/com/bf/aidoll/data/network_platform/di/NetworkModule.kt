/*
 * Hilt module in the singleton component that builds the network stack in one chain: one
 * OkHttpClient goes into one Retrofit, which creates each service interface, and each service is
 * wrapped in a use case. Callers inject either a service or a use case, and Dagger resolves the
 * Retrofit and client behind it on demand. No provider carries a scope annotation, so Dagger calls
 * the provider again for each injection.
 */
package com.bf.aidoll.data.network_platform.di

import okhttp3.RequestBody
import com.bf.aidoll.data.domain.use_case.IChatUseCase
import com.bf.aidoll.data.domain.use_case.IEnhanceUseCase
import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.network_platform.service.ChatService
import com.bf.aidoll.data.network_platform.service.CountryService
import com.bf.aidoll.data.network_platform.service.DollService
import com.bf.aidoll.data.network_platform.service.EnhancedService
import com.bf.aidoll.data.network_platform.use_case.NetworkChatUseCase
import com.bf.aidoll.data.network_platform.use_case.NetworkEnhancedUseCase
import com.bf.aidoll.data.network_platform.use_case.NetworkFetchCountryUseCase
import com.bf.aidoll.data.network_platform.use_case.NetworkFetchUseCase
import com.bf.aidoll.utils.system_utills.CppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): DollService = retrofit.create(DollService::class.java)

    @Provides
    fun provideChatService(retrofit: Retrofit): ChatService = retrofit.create(ChatService::class.java)

    /**
     * No return type is declared, so Dagger binds the concrete NetworkFetchCountryUseCase rather
     * than an interface, unlike the other use-case providers.
     */
    @Provides
    fun provideCountryFetchDataUseCase(countryService: CountryService) = NetworkFetchCountryUseCase(countryService)

    @Provides
    fun provideCountryService(retrofit: Retrofit): CountryService = retrofit.create(CountryService::class.java)

    @Provides
    fun provideEnhancedService(retrofit: Retrofit): EnhancedService = retrofit.create(EnhancedService::class.java)

    /**
     * Bound as IChatUseCase<Response<String>>, so the injection site must name exactly this
     * generic type for Dagger to match it.
     */
    @Provides
    fun provideNetworkChatUseCase(chatService: ChatService) : IChatUseCase<Response<String>> = NetworkChatUseCase(chatService)

    @Provides
    fun provideNetworkEnhancedUseCase(enhancedService: EnhancedService) : IEnhanceUseCase<RequestBody, Response<String>> = NetworkEnhancedUseCase(enhancedService)

    /**
     * Takes a RequestBody and yields the raw Retrofit Response, so callers read the status and
     * body themselves.
     */
    @Provides
    fun provideNetworkFetchDataUseCase(dollService: DollService) : IFetchUseCase<RequestBody, Response<String>> = NetworkFetchUseCase(dollService)

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // One 60-second value is applied separately to connect, read and write, so each phase can
        // take up to 60 seconds.
        val timeout = 60L
        val logging = HttpLoggingInterceptor().apply {
            // HEADERS logs request and response lines with their headers but not the bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        return OkHttpClient.Builder().apply {
            addInterceptor(logging)
            // Lets OkHttp retry silently when a connection fails, before the call reports an
            // error.
            retryOnConnectionFailure(true)
            followRedirects(true)
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder().apply {
            client(client)
            addConverterFactory(GsonConverterFactory.create())
            // Retrofit rejects a base URL whose path does not end in a slash, so dollUrl() must
            // return one.
            baseUrl(CppConfig.dollUrl())
        }.build()
    }
}
