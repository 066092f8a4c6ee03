package com.bf.aidoll.data.network_platform.service

import B3.K_2

import com.bf.aidoll.utils.system_utills.CppConfig
import com.google.firebase.crashlytics.internal.common.j_2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface EnhancedService {
    /**
     * The default URL is rebuilt from CppConfig.enhancedUrl() on every call that omits url.
     */
    @POST
    suspend fun enhancedImage(
        @Url url: String = j_2.b(CppConfig.enhancedUrl(), "api/superresolution"),
        @Body body: K_2,
    ): Response<String>


}
