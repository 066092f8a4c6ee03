/*
 * Passes a prepared RequestBody straight to DollService.getData and returns its Retrofit Response,
 * so non-2xx replies arrive as Responses rather than exceptions.
 */
package com.bf.aidoll.data.network_platform.use_case

import okhttp3.RequestBody
import com.bf.aidoll.data.domain.use_case.IFetchUseCase
import com.bf.aidoll.data.network_platform.service.DollService
import retrofit2.Response

class NetworkFetchUseCase(private val dollService: DollService):IFetchUseCase<RequestBody, Response<String>> {
    override suspend fun fetchData(body: RequestBody): Response<String> {
        return dollService.getData(body)
    }
}
