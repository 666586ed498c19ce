/*
 * Bundles a marketing analytics event; track logs it, then forwards category, action and label to
 * MarketingEventsTracker.
 */
package com.weldera.memberapp.data

import android.content.Context
import com.weldera.memberapp.utility.log.logD
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker

data class GAEvent(private val category: String, private val action: String, private val label: String, private val value: String? = null) {
    fun track(context: Context) {
        logD("Tracking GA event category: $category, action: $action, label: $label", "Freeze")
        MarketingEventsTracker.trackEventGA(context, category, action, label)
    }

}
