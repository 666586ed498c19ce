/*
 * Singleton facade that forwards messages, with the stored token, to the provider's remote logger.
 * While the token is null, messages are still stored but never sent, and flush does nothing.
 */
package com.rendavia.itps.logging.analytics.shared

import com.rendavia.itps.logging.analytics.shared.di.Provider

object WeldeRaAnalytics : Logging {
    private var token: String? = null
    private val remoteLogger = Provider.getInstance().provideRemoteLogger()

    override fun log(message: String) {
        remoteLogger.log(token, message)
    }

    override fun log(message: String, sendNow: Boolean) {
        remoteLogger.log(token, message, sendNow)
    }

    override fun flush() {
        token?.let { remoteLogger.flush(it) }
    }

    fun setMemApiToken(token: String?) {
        this.token = token
    }
}
