/*
 * Sends each OkHttp request to a mock server instead when a debug preference asks for it;
 * otherwise the request passes on unchanged.
 */
package com.weldera.memberapp.network

import com.weldera.memberapp.utility.DebugPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MockApiInterceptor @Inject constructor(val debugPreferences: DebugPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (debugPreferences.shouldUseMockey){
            // The whole original URL, scheme and host included, is appended after service/ on the
            // mock host.
            request = request.newBuilder()
                .url("http://${debugPreferences.mockeyIP}:8080/service/${request.url}")
                .build()
        }

        // Override the request before sending to http interceptor
        return chain.proceed(request)
    }
}
