package com.pritario.feature.identity.networking.okhttpinterceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The implementation of the [Interceptor] interface that add information to the header of the request.
 *
 * @property clientId The client ID to use for the header of the request.
 * @property userAgent The user agent to use for the header of the request.
 */
class HeaderInterceptor(private val clientId: String, private val userAgent: String) :
  Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // header() replaces any value already set under these names, so a caller's own client_id or
    // user-agent is overwritten.
    val request =
      chain.request().newBuilder()
        .header("client_id", clientId)
        .header("user-agent", userAgent)
        .build()
    return chain.proceed(request)
  }
}
