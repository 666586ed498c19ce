/*
 * Builds the notification that introduces the privacy monitor feature. It passes id 1601 and a tag
 * to PrivacyMonitorNotify and uses that class's builder and main pending intent helpers.
 */
package com.pritario.feature.privacymonitor

import android.content.Context

import androidx.core.app.NotificationCompat

import com.avast.android.notifications.api.TrackingNotification
import com.avast.android.ui.utils.getColorFromTheme

/**
 * Notification used to introduce the PM feature
 */
class PrivacyMonitorIntroNotify : PrivacyMonitorNotify(
    1601,
    "privacy-monitor-feature:intro"
) {

    /**
     * One content string is used as the collapsed text, the ticker and the expanded big text. This
     * way the full message shows when the notification is expanded.
     */
    override fun build(context: Context): TrackingNotification {
        val subText = context.getString(R.string.pm_notofication_content_introduce_feature)
        val intent = getMainPendingIntent(context)

        // Posts on the critical priority channel and tints the notification with the theme's
        // accent colour.
        return getBuilder(context, "com.pritario.notification.notification.channel.priority.critical")
            .setContentTitle(context.getString(R.string.pm_notification_title_introduce_feature))
            .setContentText(subText)
            .setContentIntent(intent)
            .setTicker(subText)
            .setColor(context.getColorFromTheme(com.avast.android.ui.R.attr.colorAccent, 0))
            .setStyle(NotificationCompat.BigTextStyle().bigText(subText))
            .build()
    }
}
