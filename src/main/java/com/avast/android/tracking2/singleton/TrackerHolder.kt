/*
 * Holds one shared StandaloneTracking, built lazily on first read of INSTANCE or instance from the
 * provider that init registers once.
 */
package com.avast.android.tracking2.singleton

import com.avast.android.tracking2.api.StandaloneTracking

object TrackerHolder {

    private var provider: (() -> StandaloneTracking<*>)? = null

    /**
     * Reading this before init throws, and the provider runs only on the first successful read.
     */
    val INSTANCE: StandaloneTracking<*> by lazy {
        (provider ?: throw IllegalStateException("The instance provider was not declared"))()
    }

    val instance: StandaloneTracking<*> get() = INSTANCE

    fun init(provider: () -> StandaloneTracking<*>) {
        if (this.provider != null) {
            throw IllegalStateException("You can only initialize the holder once")
        }

        this.provider = provider
    }
}
