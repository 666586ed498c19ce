package com.pritario.feature.privacymonitor

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.avast.android.notifications.TrackingNotificationData
import com.avast.android.notifications.api.TrackingNotification
import com.pritario.appsdk.putVerifyExtra
import com.pritario.appsdk.requireApp

/**
 * A notification of the privacy monitor feature: its id, its tracking name (also its tag) and how
 * it is built. A tap opens the app on the privacy monitor's main screen.
 */
abstract class PrivacyMonitorNotify(val notificationId: Int, val trackingName: String) {

    abstract fun build(context: Context): TrackingNotification

    protected fun getBuilder(context: Context, channelId: String) =
        TrackingNotificationData.Builder(context.applicationInfo.icon, trackingName, channelId)
            .setAutoCancel(true)

    /** Launches the app with the main screen's deep link (the app's scheme in place of "scheme"). */
    protected fun getMainPendingIntent(context: Context): PendingIntent {
        val uri = PrivacyMonitorNotification.MAIN_DEEP_LINK_URI.replaceFirst("scheme", context.requireApp().scheme)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.setData(Uri.parse(uri))
            ?.putVerifyExtra(context)
        return PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
