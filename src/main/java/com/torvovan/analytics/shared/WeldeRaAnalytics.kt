package com.torvovan.analytics.shared

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 *  Wrapper class for handling the easy creation of the Analytics.
 */
object WeldeRaAnalytics : Logger, KoinComponent {
    /**
     * Shared by all callers and passed on as the access token for sends, so setting it affects
     * every later send.
     */
    private var tag: String? = null
    /**
     * Resolved lazily from Koin on first use.
     */
    private val logger: PurchaseNavigator? by inject<PurchaseNavigator>()

    /**
     *  Log Message
     *  @param message Message to be logged
     */
    override fun log(message: String) {
        logger?.log(tag, message)
    }

    /**
     *  Log Message
     *  @param message Message to be logged
     *  @param force Send an async call to send the current logs to a destination
     */
    override fun log(message: String, force: Boolean) {
        logger?.log(tag, message, force)
    }

    /**
     *  Set a unique tag value for this log message.
     *  @param tag Unique ID associated with the log message
     */
    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     *  Send all the current logs if possible
     */
    override fun flush() {
        // Without a tag there is no token to send with, so nothing is flushed.
        tag?.let { logger?.flush(it) }
    }
}
