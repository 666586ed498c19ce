package com.avast.android.campaigns

import com.avast.android.logging.Alf

/**
 * Logger of the Campaigns library, under the same tag as [com.avast.android.campaigns.internal.core.LH.campaigns].
 */
object CampaignsLogger : Alf("Campaigns") {

    val logger: Alf
        get() = this

    fun info(message: String) = i(message)

    fun warn(message: String) = w(message)

    fun warning(throwable: Throwable?, message: () -> String) = w(throwable, message)

    fun error(throwable: Throwable?, message: String) = e(throwable, message)

    /**
     * Same calls under the name used by the storage classes.
     */
    object Logger {
        fun info(message: String) = CampaignsLogger.info(message)

        fun warn(message: String) = CampaignsLogger.warn(message)

        fun error(throwable: Throwable?, message: String) = CampaignsLogger.error(throwable, message)
    }
}
