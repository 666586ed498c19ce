/*
 * Logs an analytics event each time a value is selected on the chart this listener is registered
 * with; clearing the selection logs nothing.
 */
package com.weldera.memberapp.ui.creditscores

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class BubbleSelectionListener : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        // The entry and highlight are ignored, so every selection logs the same event.
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_VIEW_HISTORY_BUBBLE)
    }

    override fun onNothingSelected() {
        // required by the interface; nothing to track when the selection is cleared
    }
}
