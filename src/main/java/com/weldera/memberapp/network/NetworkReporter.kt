package com.weldera.memberapp.network

class NetworkReporter : NetworkReporting {
    private val networkFlipperPlugin by lazy { }

    /**
     * Safe to call repeatedly, because the lazy body runs at most once.
     */
    override fun initialize() {
        // touches the lazy value so that it gets initialized
        networkFlipperPlugin
    }
}
