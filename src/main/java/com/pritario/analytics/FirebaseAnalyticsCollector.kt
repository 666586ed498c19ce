package com.pritario.analytics

import android.os.Bundle
import com.pritario.analytics.firebaseanalytics.FirebaseAnalytics
import com.lanretro.symlog.SymLog

/**
 * FirebaseAnalyticsCollector is an implementation of [AnalyticsCollector].
 * it provides mechanisms for sending events to Firebase Analytics.
 */
public class FirebaseAnalyticsCollector(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsCollector {

    private var filterPatternsList = emptyList<CompiledFilterPatterns>()

    /**
     * A method to record a given event with the Firebase service.
     *
     * @param eventName a string identifier representing the event
     * @param eventParams a map of the optional parameters for the event
     */
    override fun logEvent(eventName: String, eventParams: Map<String, String>) {
        // Non-word characters become underscores before filtering, so filter patterns must match
        // the sanitized name. For example, "app.open" is checked as "app_open".
        var processedEventName = processEventName(eventName)
        var processParams = eventParams.processParamNames()

        // Screen views are filtered by their screen name.
        val filterEventName = if (eventName == "screen_view") {
            // The check uses the raw eventName. Screen views are filtered on their unsanitized
            // screen_name, or on "" when it is absent.
            processParams["screen_name"] ?: ""
        } else {
            processedEventName
        }

        if (!matchEvent(filterPatternsList, filterEventName)) {
            SymLog.d(
                TAG,
                "Event($filterEventName) is blocked by $TAG's event filters, not sending."
            )
            return
        }

        // The replacement name is not sanitized again, only truncated when sent.
        val replaceResult = replaceEvent(filterPatternsList, processedEventName)
        replaceResult?.apply {
            processedEventName = this.eventName
        }
        // Replacement parameters win over event parameters with the same key.
        replaceResult?.apply { processParams = processParams + this.eventParameters.processParamNames() }

        val bundle = Bundle()
        processParams.forEach {
            // screen_name values are sanitized only here, after filtering used the raw value.
            if (it.key == "screen_name") {
                bundle.putString(it.key, it.value.processScreenName())
            } else {
                bundle.putString(it.key, it.value)
            }
        }

        // Names over 40 characters are cut, so a 45-character name loses its last 5.
        firebaseAnalytics.logEvent(processedEventName.take(MAX_EVENT_NAME_LENGTH), bundle)
    }

    /**
     * A method to set a given event parameter default value if the parameter has not been previously set.
     *
     * @param params a map of the optional parameters to set default value
     */
    override fun setDefaultEventParameters(params: Map<String, String>) {
        val bundle = Bundle()
        params.processParamNames().forEach {
            bundle.putString(it.key, it.value)
        }

        firebaseAnalytics.setDefaultEventParameters(bundle)
    }

    /**
     * A method to set the given user properties with the Firebase service.
     *
     * @param userProperties a map of property names to property values
     */
    override fun setUserProperty(userProperties: Map<String, String>) {
        userProperties.forEach {
            firebaseAnalytics.setUserProperty(userProperty = it.key, value = it.value)
        }
    }

    /**
     * A method to set the user id.
     *
     * @param userId a string identifier representing the user
     **/
    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Replaces all earlier filters, and filters without a firebaseFilter are skipped.
     */
    override fun setEventFilters(eventFilters: List<EventFilter>) {
        val firebaseFilters = eventFilters.mapNotNull { it.firebaseFilter }
        filterPatternsList = firebaseFilters.map {
            CompiledFilterPatterns(it)
        }
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        SymLog.v(TAG, "Firebase analytics - setEnabled($enabled)")
        if (enabled) {
            firebaseAnalytics.startTracking()
        } else {
            firebaseAnalytics.stopTracking()
        }
    }

    private fun String.processScreenName(): String {
        val regex = "[^\\w]".toRegex()

        return this.replace(regex, "_")
    }

    private fun processEventName(eventName: String): String {
        val regex = "[^\\w]".toRegex()

        return eventName.replace(regex, "_")
    }

    private fun Map<String, String>.processParamNames(): Map<String, String> {
        // Truncation to 40 characters can make two keys equal, and mapKeys then keeps the later
        // entry's value.
        return this.mapKeys { it.key.replace("[^\\w]".toRegex(), "_").take(MAX_PARAM_NAME_LENGTH) }
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsCollector"
        private const val MAX_EVENT_NAME_LENGTH = 40
        private const val MAX_PARAM_NAME_LENGTH = 40
    }
}
