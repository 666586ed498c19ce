package com.rendavia.weldera.core.api

import com.rendavia.weldera.core.WeldeRaAuthenticator
import retrofit2.http.Body
import retrofit2.http.POST

/** The member API that trades the Norton sign-in token for a WeldeRa session and member details. */
interface MemberApi {
    /** The path has no leading slash, so Retrofit adds it to the base URL path. */
    @POST("v1/auth/tokensByNslTokens")
    suspend fun nslTokenLogin(@Body data: TokensByNslTokensRequestBody): AuthResponse
}

val referrerForNsl: Referrer get() {
    return when {
        // Substring matches are checked in order, and any other host package gets STANDALONE.
        WeldeRaAuthenticator.hostAppPackageName.contains("com.lanretro.mobilesecurity") -> Referrer.SDK_NORTON_360
        WeldeRaAuthenticator.hostAppPackageName.contains("uk.co.ee.cybersecurity.suite") -> Referrer.SDK_BRITISH_TELECOM
        else -> Referrer.STANDALONE
    }
}
