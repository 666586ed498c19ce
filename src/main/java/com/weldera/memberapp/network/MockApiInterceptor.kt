package com.weldera.memberapp.network

import com.weldera.memberapp.utility.DebugPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MockApiInterceptor @Inject constructor(val debugPreferences: DebugPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val url = request.url.toString()
        val host = request.url.host

        if (debugPreferences.shouldUseMockey){
            val newRequest = request.newBuilder()
                .url("http://${debugPreferences.mockeyIP}:8080/service/${request.url}")
                .build()

            request = newRequest
        }

        // Override the request before sending to http interceptor
        val response = chain.proceed(request)

        return response
    }
}
