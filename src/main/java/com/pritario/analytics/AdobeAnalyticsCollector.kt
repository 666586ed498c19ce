/*
 * Sends analytics events to the Adobe tracker, but only those that pass the compiled filter
 * patterns. logEvent first checks each event against the patterns through matchEvent. Screen views
 * become trackState calls, and their other params are sent as context data. Other events may be
 * renamed or given extra params by replaceEvent before trackAction. The only state is
 * filterPatternsList, which each setEventFilters call replaces, so new filters apply only to
 * events logged after it.
 */
package com.pritario.analytics

import com.pritario.analytics.adobe.AdobeAnalytics
import com.lanretro.symlog.SymLog

/**
 * Adapts the interface for adobe
 */
class AdobeAnalyticsCollector(private val adobeAnalytics: AdobeAnalytics) : AnalyticsCollector {
    /**
     * Stays empty until setEventFilters runs, and an empty list lets every event through
     * matchEvent.
     */
    private var filterPatternsList: List<CompiledFilterPatterns> = emptyList()

    override fun logEvent(eventName: String, params: Map<String, String>) {
        // For screen views the filters test the screen name, not "screen_view". A missing name
        // becomes "", which the patterns then check.
        val extractedEventName =
            if (eventName == AnalyticsCollector.EVENT_SCREEN_VIEW) {
                params[AnalyticsCollector.KEY_SCREEN_NAME] ?: ""
            } else {
                eventName
            }
        if (!matchEvent(filterPatternsList, extractedEventName)) {
            SymLog.d(
                TAG,
                "Event($extractedEventName) is blocked by "
                    + TAG
                    + "'s event filters, not sending."
            )
            return
        }
        // Screen views are tracked as Adobe states named after the "screen_name" param,
        // the remaining params are sent as context data
        if (eventName == AnalyticsCollector.EVENT_SCREEN_VIEW) {
            val screenName = params[AnalyticsCollector.KEY_SCREEN_NAME]
            // Reached after filtering, so an empty or missing name is only reported here if the
            // filters let "" pass.
            if (screenName.isNullOrEmpty()) {
                SymLog.e(TAG, "Event SCREEN_VIEW must have param KEY_SCREEN_NAME, not sending.")
                return
            }
            val tracker = adobeAnalytics.tracker
            params
                .filterKeys { it != AnalyticsCollector.KEY_SCREEN_NAME }
                .forEach { (key, value) -> tracker.setContextData(key, value) }
            // Sends the context data set just above along with this state.
            tracker.trackState(screenName)
            return
        }

        var trackingEventName =  eventName
        val trackingParams = params.toMutableMap()
        // Only the first pattern that yields a replacement is applied. If its eventName is null,
        // the original name is kept. Its parameters overwrite keys of the same name in params.
        replaceEvent(filterPatternsList, eventName)?.let {
            trackingEventName = it.eventName ?: trackingEventName
            it.eventParameters?.let { parameters ->
                trackingParams += parameters
            }
        }

        val tracker = adobeAnalytics.tracker
        trackingParams.forEach { (key, value) -> tracker.setContextData(key, value) }
        tracker.trackAction(trackingEventName)
    }

    override fun setDefaultEventParameters(params: Map<String, String>) {
        adobeAnalytics.setGlobalContextParameters(params)
    }

    override fun setEventFilters(eventFilters: List<EventFilter>) {
        // Filters with a null adobeFilter are dropped, so they never affect this collector.
        filterPatternsList = eventFilters
            .mapNotNull { it.adobeFilter }
            .map { CompiledFilterPatterns(it) }
    }

    override fun setTrackingEnabled(enable: Boolean) {
        SymLog.v(TAG, "Adobe analytics - setEnabled($enable)")

        if (enable) {
            adobeAnalytics.startTracking()
        } else {
            adobeAnalytics.stopTracking()
        }
    }
    companion object {
        private const val TAG = "AdobeAnalyticsCollector"
    }
}
