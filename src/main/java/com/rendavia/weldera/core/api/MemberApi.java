/*
 * Retrofit interface whose suspend-style method posts a TokensByNslTokensRequestBody to
 * v1/auth/tokensByNslTokens and resumes with an AuthResponse.
 */
package com.rendavia.weldera.core.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberApi {
   @POST("v1/auth/tokensByNslTokens")
   @Nullable
   Object nslTokenLogin(@Body @NotNull TokensByNslTokensRequestBody data, @NotNull Continuation<? super AuthResponse> $completion);
}
