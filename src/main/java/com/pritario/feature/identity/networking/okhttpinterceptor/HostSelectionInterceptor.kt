package com.pritario.feature.identity.networking.okhttpinterceptor

import com.pritario.feature.identity.networking.DebugPreferences

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host that [DebugPreferences.hostUrl] names (ITPS.toggleToBetaEnvironment
 * sets it), keeping the path and query; with no such host the request goes out unchanged.
 */
class HostSelectionInterceptor(private val debugPreferences: DebugPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = debugPreferences.hostUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
