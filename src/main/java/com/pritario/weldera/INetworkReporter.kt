/*
 * Declares a contract that supplies an OkHttp interceptor and a plugin setup step.
 */
package com.pritario.weldera

import okhttp3.Interceptor

interface INetworkReporter {
    /**
     * Network Interceptor [Interceptor].
     */
    fun getFlipperInterceptor(): Interceptor
    /**
     * Returns Unit, so implementations work only through side effects.
     */
    fun getNetworkFlipperPlugin(): Unit
}
