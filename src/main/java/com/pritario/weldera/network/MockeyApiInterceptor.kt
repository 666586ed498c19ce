/*
 * When the debug preference is on, each outgoing request is sent to port 8080 of the configured
 * host, with its full original URL appended after /service/; otherwise the request passes through
 * unchanged.
 */
package com.pritario.weldera.network

import com.pritario.weldera.DebugPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Modifies request according to the app's [debugPreferences]
 */
class MockeyApiInterceptor(
    private val debugPreferences: DebugPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val modifiedRequest =
            if (debugPreferences.shouldUseMockey)
                origRequest.newBuilder()
                    .url("http://${debugPreferences.mockeyIP}:8080/service/${origRequest.url}")
                    .build()
            else origRequest
        return chain.proceed(modifiedRequest)
    }
}
