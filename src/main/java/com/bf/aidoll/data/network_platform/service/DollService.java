/*
 * Retrofit service that posts a request body to the doll_identifier/query_doll path as a
 * suspending call and returns the raw string response.
 */
package com.bf.aidoll.data.network_platform.service;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DollService {

    @POST("doll_identifier/query_doll")
    Object getData(@Body RequestBody requestBody, Continuation<? super Response<String>> continuation);
}
