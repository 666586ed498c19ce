/*
 * Declares the single Retrofit call for config download: a form-encoded POST to the base URL root,
 * carrying the payload in field "data" plus an x-forwarded-for header value.
 */
package com.avast.android.shepherd2.internal;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints to download config
 */
public interface Shepherd2BackendApi {
    String HEADER_X_FORWARDED_FOR = "x-forwarded-for";

    @FormUrlEncoded
    @POST("/")
    Call<String> downloadConfigMobile(
            @Header(HEADER_X_FORWARDED_FOR) String forwardedForValue,
            @Field("data") String requestBody);
}
