/*
 * Holds the license type codes the widget view model compares against, and rewrites two specific
 * alert messages into the app's own wording for the opted-in dashboard.
 */
package com.weldera.memberapp.ui.widget.privacymonitor

import android.content.Context
import com.weldera.memberapp.R as MemberR
import com.pritario.appsdk.FeatureStatus.AlertLevel
import com.pritario.feature.privacymonitor.R

internal const val PRIVACY_MONITOR = "PM"

internal const val PRIVACY_MONITOR_ASSISTANT = "PMA"

internal const val PRIVACY_MONITOR_ASSISTANT_LITE = "PMALITE"

internal fun AlertLevel.convertMessageToReimagine(context: Context): AlertLevel {
    return when {
        // Matches by comparing description text with the feature library's string; the replacement
        // keeps the alert subtype and resolves its text lazily.
        this is AlertLevel.NEUTRAL && (this.description == context.getString(R.string.pm_your_results_are_ready)) ->
            AlertLevel.NEUTRAL({ context.getString(MemberR.string.privacy_monitor_results_ready) })  //special case neutral
        this is AlertLevel.LOW && (this.description == context.getString(R.string.pma_time_to_submit_new_request)) ->
            AlertLevel.LOW({ context.getString(MemberR.string.privacy_monitor_submit_new_request) })  //special case low
        else -> this
    }
}
