package com.bf.aidoll.data.network_platform.use_case

import okhttp3.RequestBody
import com.bf.aidoll.data.domain.use_case.IEnhanceUseCase
import com.bf.aidoll.data.network_platform.service.EnhancedService
import retrofit2.Response

/**
 * Forwards RequestBody unchanged, with only body passed by name; non-2xx replies arrive in the Response,
 * not as exceptions.
 */
class NetworkEnhancedUseCase(private val enhancedService: EnhancedService): IEnhanceUseCase<RequestBody, Response<String>> {
    override suspend fun enhanced(body: RequestBody): Response<String> {
        // The first parameter keeps its default value
        return enhancedService.enhancedImage(body = body)
    }
}
