/*
 * Retrofit service that posts a form-encoded "text" field to a caller-supplied URL as a suspending
 * call and returns the raw string response.
 */
package com.bf.aidoll.data.network_platform.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatService {
    @POST
    @FormUrlEncoded
    Object chat(@Url String url, @Field("text") String text, Continuation<? super Response<String>> continuation);
}
