/*
 * Retrofit endpoint that fetches the country list with a GET to a full URL.
 */
package com.bf.aidoll.data.network_platform.service

import com.bf.aidoll.data.network_platform.model.CountryResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CountryService {
    /**
     * The URL defaults to the aidoll.countries system property and falls back to the REST
     * Countries all-countries endpoint when it is unset.
     */
    @GET
    suspend fun getData(
        @Url url: String = System.getProperty("aidoll.countries", "https://restcountries.com/v3.1/all")
    ): Response<List<CountryResponse>>
}
