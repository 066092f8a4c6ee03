/*
 * Fetches the country list through CountryService.getData and returns the raw Retrofit Response,
 * leaving status and body checks to callers.
 */
package com.bf.aidoll.data.network_platform.use_case

import com.bf.aidoll.data.network_platform.model.CountryResponse
import com.bf.aidoll.data.network_platform.service.CountryService
import retrofit2.Response

class NetworkFetchCountryUseCase(private val countryService: CountryService) {
    suspend fun fetchCountry(): Response<List<CountryResponse>> {
        return countryService.getData()
    }
}
