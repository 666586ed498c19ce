package com.pritario.analytics

/**
 *
 * This is a dispatcher to distribute analytics events to the given analytics collector(s).
 * The caller should set the collectors on the shared [instance] before use.
 * Then the caller could use this class anywhere in Norton app framework.
 *
 *
 * A default singleton is provided to be used directly.
 */
class AnalyticsDispatcher private constructor(// User should provide the proper one.
        var analyticsCollectors: List<AnalyticsCollector>) : AnalyticsCollector {
    /*====================================================================================
     * Kotlin friendly basic API implementations.
     */
    override fun logEvent(eventName: String, params: Map<String, String>) {
        // Collectors are called in list order. An exception from one skips the rest, and an empty
        // list drops the event.
        for (collector in analyticsCollectors) {
            collector.logEvent(eventName, params)
        }
    }

    /**
     * Nothing is kept here, so default parameters, filters and enabled state set earlier never
     * reach collectors assigned later.
     */
    override fun setDefaultEventParameters(params: Map<String, String>) {
        for (collector in analyticsCollectors) {
            collector.setDefaultEventParameters(params)
        }
    }

    override fun setUserProperty(userProperties: Map<String, String>) {
        for (collector in analyticsCollectors) {
            collector.setUserProperty(userProperties)
        }
    }

    override fun setUserId(id: String?) {
        for (collector in analyticsCollectors) {
            collector.setUserId(id)
        }
    }

    override fun setEventFilters(eventFilters: List<EventFilter>) {
        for (collector in analyticsCollectors) {
            collector.setEventFilters(eventFilters)
        }
    }

    /**
     * The dispatcher keeps no enabled flag; each collector tracks its own.
     */
    override fun setTrackingEnabled(enable: Boolean) {
        for (collector in analyticsCollectors) {
            collector.setTrackingEnabled(enable)
        }
    }

    companion object {
        /*====================================================================================
     * Instantiation
     */
        private val sAnalyticsDispatcher: AnalyticsDispatcher

        /**
         * Returns the shared dispatcher.
         */
        val instance: AnalyticsDispatcher
            get() {
                return sAnalyticsDispatcher
            }

        /**
         * Runs once, on first use of the companion; the private constructor makes this the only
         * dispatcher.
         */
        init {
            /*
         * Internal fixed configuration.
         */
            // Starts with an empty collector list.
            // Users should provide the necessary collector(s) to work.
            sAnalyticsDispatcher = AnalyticsDispatcher(emptyList<AnalyticsCollector>())
        }
    }
}
