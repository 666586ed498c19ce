/*
 * Filters, renames and forwards analytics events to the Singular wrapper. Each event name is first
 * reduced to letters, digits, dots and underscores, then checked against the compiled filters from
 * the last setEventFilters call, and dropped if it does not match. Matching events may get a
 * replacement name and extra parameters from replaceEvent before being sent, cut to 32 characters.
 * Tracking on/off is passed straight through, and default parameters are only logged.
 */
package com.pritario.analytics

import com.pritario.analytics.singular.SingularAnalytics
import com.lanretro.symlog.SymLog

/**
 * Sends analytics events to Singular.
 */
class SingularAnalyticsCollector(
    private val singularAnalytics: SingularAnalytics
) : AnalyticsCollector {
    /**
     * Replaced whole on each setEventFilters call and read by every logEvent call.
     */
    private var filterPatternsList: List<CompiledFilterPatterns> = emptyList()

    override fun logEvent(
        eventName: String,
        params: Map<String, String>
    ) {
        // Example: "my event!" becomes "my_event_".
        val processedEventName = processEventName(eventName)
        if (!matchEvent(filterPatternsList, processedEventName)) {
            SymLog.d(TAG, "Event($processedEventName) is blocked by $TAG's event filters, not sending.")
            return
        }
        // A null result keeps the processed name and adds no parameters.
        val replaceResult = replaceEvent(filterPatternsList, processedEventName)
        val newName = replaceResult?.eventName
        val newParams = replaceResult?.eventParameters
        // With Map plus, replacement parameters win over caller parameters that share a key; the
        // name is cut after any replacement.
        singularAnalytics.trackEvent(
            (newName ?: processedEventName).take(MAX_EVENT_NAME_LENGTH),
            params + (newParams ?: emptyMap())
        )
    }

    override fun setDefaultEventParameters(params: Map<String, String>) {
        SymLog.d(TAG, "SingularAnalytics does not support default event parameters")
    }

    override fun setEventFilters(eventFilters: List<EventFilter>) {
        // Filters whose singularFilter is null are dropped, so an input with none yields an empty
        // list.
        filterPatternsList = eventFilters
            .mapNotNull(EventFilter::singularFilter)
            .map(::CompiledFilterPatterns)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        SymLog.v(TAG, "Singular analytics - setEnabled($enabled)")
        if (enabled) {
            singularAnalytics.startTracking()
        } else {
            singularAnalytics.stopTracking()
        }
    }

    /**
     * Process event name so that it contains only [a-zA-Z0-9._]
     */
    private fun processEventName(eventName: String): String {
        return eventName.replace("[^A-Za-z0-9.]".toRegex(), "_")
    }

    companion object {
        private const val TAG = "SingularAnalyticsCollector"
        private const val MAX_EVENT_NAME_LENGTH = 32
    }
}
