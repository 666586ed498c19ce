/*
 * Posts and cancels privacy monitor notifications through the system NotificationManager, pairing
 * each notification id with a tracking tag. notify takes both the id and the tag from a
 * PrivacyMonitorNotify and builds the notification with the held context. cancel and cancelAll
 * look up the tag in NOTIFY_ID_TO_TAG, so an id must be listed there to be cancelled with its
 * matching tag.
 */
package com.pritario.feature.privacymonitor

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.IntDef
import com.avast.android.notifications.cancelTrackingNotification
import com.avast.android.notifications.notify
import kotlin.annotation.AnnotationRetention

open class PrivacyMonitorNotification internal constructor(
    private val context: Context
) {

    /**
     * Fetched on first use, so creating this class does not touch the system service.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    /**
     * Source-only annotation that lets lint check callers pass one of the two listed ids.
     */
    @IntDef(
        NOTIFY_ID_PRIVACY_MONITOR_INTRO,
        NOTIFY_ID_PRIVACY_MONITOR_OPT_OUT_REQUEST_AVAILABLE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class NotifyId

    fun notify(pmNotify: PrivacyMonitorNotify) {
        @NotifyId val notifyId: Int = pmNotify.notificationId
        val tag: String = pmNotify.trackingName
        notificationManager.notify(
            pmNotify.build(context),
            notifyId,
            tag = tag
        )
    }

    fun cancel(@NotifyId notifyId: Int) {
        // For an id that is not in the map, the lookup gives a null tag.
        notificationManager.cancelTrackingNotification(notifyId, tag = NOTIFY_ID_TO_TAG[notifyId])
    }

    fun cancelAll() {
        // Walks every map entry, so any id added to NOTIFY_ID_TO_TAG is also covered here.
        for ((edgeNotifyId, tag) in NOTIFY_ID_TO_TAG) {
            notificationManager.cancelTrackingNotification(
                edgeNotifyId,
                tag = tag
            )
        }
    }

    companion object {
        const val MAIN_DEEP_LINK_URI = "scheme://privacy_monitor/main"

        const val NOTIFY_ID_PRIVACY_MONITOR_INTRO = 1601
        const val NOTIFY_ID_PRIVACY_MONITOR_OPT_OUT_REQUEST_AVAILABLE = 1602

        const val TAG_PRIVACY_MONITOR_INTRO = "privacy-monitor-feature:intro"
        const val TAG_PRIVACY_MONITOR_OPT_OUT = "privacy-monitor-feature:opt-out"

        /**
         * Tracking tag of each notification id, needed to cancel a notification by its id.
         */
        val NOTIFY_ID_TO_TAG: Map<Int, String> =
            mapOf(
                NOTIFY_ID_PRIVACY_MONITOR_INTRO to TAG_PRIVACY_MONITOR_INTRO,
                NOTIFY_ID_PRIVACY_MONITOR_OPT_OUT_REQUEST_AVAILABLE to TAG_PRIVACY_MONITOR_OPT_OUT
                )
    }
}
