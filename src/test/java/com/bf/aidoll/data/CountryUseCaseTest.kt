/*
 * Builds the country fetch use case from NetworkModule's providers in dependency order (client,
 * Retrofit, service, use case), fetches while a LocalServer runs, and checks the returned names
 * and one flag URL.
 */
package com.bf.aidoll.data

import com.bf.aidoll.data.network_platform.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class CountryUseCaseTest {
    @Test
    fun fetchCountryReturnsTheLocalServersCountries() {
        System.loadLibrary("aidoll")
        val server = LocalServer(0)
        try {
            val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())
            val useCase = NetworkModule.provideCountryFetchDataUseCase(NetworkModule.provideCountryService(retrofit))
            // With Retrofit, body() is null for an unsuccessful response, so !! turns a server
            // failure into an immediate exception.
            val countries = runBlocking { useCase.fetchCountry() }.body()!!
            assertEquals(listOf("France", "Japan", "United States", "Viet Nam"), countries.map { it.name.common })
            assertEquals("https://flags.example/jp.png", countries[1].flags.png)
        } finally {
            server.stop()
        }
    }
}
