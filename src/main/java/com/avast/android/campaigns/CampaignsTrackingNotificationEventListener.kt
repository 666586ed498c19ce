/*
 * Forwards each tracked notification event to the injected EventReporter as an application event
 * named after the action, with the tracking name as its value.
 */
package com.avast.android.campaigns

import com.avast.android.campaigns.internal.event.reporter.EventReporter
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.api.TrackingNotificationEventListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignsTrackingNotificationEventListener @Inject constructor(
    private val eventReporter: EventReporter
) : TrackingNotificationEventListener {

    override fun onTrackingNotificationEvent(
        trackingInfo: TrackingInfo,
        action: String,
        trackingName: String,
        extra: String?
    ) {
        // The action becomes the event name, e.g. "click" gives "notification_click". Ninety days
        // is passed in milliseconds (7,776,000,000). Every '|' in the tracking name is replaced by
        // ':', so "a|b" becomes "a:b".
        eventReporter.reportApplicationEvent(
            "notification_$action",
            "notification",
            System.currentTimeMillis(),
            TimeUnit.DAYS.toMillis(90),
            trackingName.replace('|', ':'),
            true
        )
    }
}
