package com.bf.aidoll.data.network_platform.service;

import B3.K_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DollService {

    /**
     * Suspending call. The response body is read back as a raw String.
     */
    @POST("doll_identifier/query_doll")
    Object getData(@Body K_2 requestBody, Continuation<? super Response<String>> continuation);
}
