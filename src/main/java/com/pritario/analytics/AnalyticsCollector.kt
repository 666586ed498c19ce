package com.pritario.analytics

/*
 * An interface used to manage an analytics engine.
 */

interface AnalyticsCollector {
    companion object {
        /**
         * The reserved event names.
         */
        const val EVENT_SCREEN_VIEW = "screen_view"

        // The reserved parameters.
        const val KEY_SCREEN_NAME = "screen_name"
        /**
         * Added by logScreen, which drops them when empty.
         */
        const val KEY_SCREEN_CLASS = "screen_class"
        const val KEY_HASHTAGS = "hashtags"
    }

    /**
     * Enables or disables analytics tracking.
     * @param enable
     */
    fun setTrackingEnabled(enable: Boolean)

    /**
     * Sets the parameters sent along with every event.
     */
    fun setDefaultEventParameters(params: Map<String, String>)

    /**
     * Sets the event filters.
     */
    fun setEventFilters(eventFilters: List<EventFilter>)

    /**
     * No-op by default, so collectors without user properties, such as AdobeAnalyticsCollector,
     * ignore the call.
     */
    fun setUserProperty(userProperties: Map<String, String>) {

    }

    /**
     * Also a no-op unless overridden.
     */
    fun setUserId(id: String?) {

    }

    /**
     * Log a action (event).
     * @param  eventName
     * @param  params
     */
    fun logEvent(eventName: String, params: Map<String, String> = emptyMap())
}
