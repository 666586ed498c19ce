/*
 * Builds the notification that tells the user an opt-out request is available, using the opt-out
 * id and tag. build places it on the critical-priority channel and uses the same string as the
 * content text, the ticker and the expanded body. Tapping it fires the intent from
 * getMainPendingIntent.
 */
package com.pritario.feature.privacymonitor

import android.content.Context
import androidx.core.app.NotificationCompat
import com.avast.android.notifications.api.TrackingNotification
import com.avast.android.ui.utils.getColorFromTheme

class PrivacyMonitorOptOutRequestAvailableNotify :
    PrivacyMonitorNotify(
        PrivacyMonitorNotification.NOTIFY_ID_PRIVACY_MONITOR_OPT_OUT_REQUEST_AVAILABLE,
        PrivacyMonitorNotification.TAG_PRIVACY_MONITOR_OPT_OUT
    ) {

    override fun build(context: Context): TrackingNotification {
        val text = context.getString(R.string.pm_notification_content_optout_request_available)
        val pendingIntent = getMainPendingIntent(context)
        return getBuilder(
            context,
            "com.pritario.notification.notification.channel.priority.critical"
        )
            .setContentTitle(context.getString(R.string.feature_privacy_monitor_assistant))
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setTicker(text)
            .setColor(context.getColorFromTheme(com.avast.android.ui.R.attr.colorAccent, 0))
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
    }
}
