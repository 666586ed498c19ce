package com.weldera.memberapp.utility

import com.rendavia.itps.logging.analytics.shared.Logging
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

/**
 * The app's logger: messages go to the app's log (AvastLog.app); errors also go to the remote log
 * ([logger]), with the throwable's message.
 */
class AppLogger private constructor() {
    val logger: Logging = WeldeRaAnalytics

    fun i(message: String) = AvastLog.app.i(message)

    fun w(message: String) = AvastLog.app.w(message)

    fun logError(throwable: Throwable?, message: String) {
        AvastLog.app.e(throwable, message)
        logger.log("$message: ${throwable?.message.orEmpty()}")
    }

    fun logException(throwable: Throwable?, message: String) = logError(throwable, message)

    companion object {
        @get:JvmName("instance")
        val instance = AppLogger()

        @JvmStatic
        fun getInstance() = instance
    }
}
