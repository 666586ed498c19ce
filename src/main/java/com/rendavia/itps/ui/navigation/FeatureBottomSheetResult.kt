package com.rendavia.itps.ui.navigation

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Result constants for feature-scoped bottom sheets
 *
 * Each feature gets a result key derived from its feature key.
 */
@StabilityInferred(parameters = 1)
object FeatureBottomSheetResult {
    /** Bundle key for the action result */
    const val KEY_ACTION = "action"

    /** Bundle key for an optional URL */
    const val KEY_URL = "url"

    /** Action value: success */
    const val ACTION_SUCCESS = "success"

    /** Action value: dismissed */
    const val ACTION_DISMISSED = "dismissed"

    /** Action value: failed */
    const val ACTION_FAILED = "failed"

    /** Get the result key for a feature's bottom sheet. */
    fun getResultKey(featureKey: String): String = "${featureKey}${RESULT_SUFFIX}"

    /**
     * Appended to the feature key. For example, "scan" gives "scan_result".
     */
    const val RESULT_SUFFIX = "_result"
}
