/*
 * Retrofit endpoint that posts a caller-built request body for image super-resolution and returns
 * the reply as a String.
 */
package com.bf.aidoll.data.network_platform.service

import okhttp3.RequestBody

import com.bf.aidoll.utils.system_utills.CppConfig


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface EnhancedService {
    /**
     * The default URL appends api/superresolution directly to CppConfig.enhancedUrl(), so that
     * base must end with a slash.
     */
    @POST
    suspend fun enhancedImage(
        @Url url: String = CppConfig.enhancedUrl() + "api/superresolution",
        @Body body: RequestBody,
    ): Response<String>


}
