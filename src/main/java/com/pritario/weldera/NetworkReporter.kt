package com.pritario.weldera

import okhttp3.u_2

class NetworkReporter : NetworkReportingPlugin {

    private val networkFlipperPlugin by lazy { }

    override fun start() {
        networkFlipperPlugin // reading the value runs the lazy initializer
    }

    /**
     * Each read of this property builds a new interceptor instance.
     */
    override val reporterInterceptor: u_2
        get() = NetworkFlipperInterceptor()
}
