/*
 * Describes a notification that carries tracking data alongside the Android Notification it
 * produces. An instance exposes its tracking name, TrackingInfo, SafeguardInfo and channel ID, and
 * builds the platform Notification on request from an ID, a request code and an optional tag. The
 * nested Builder collects these values and display settings through chained setters, most named
 * like NotificationCompat.Builder methods. Its build returns the finished TrackingNotification.
 */
package com.avast.android.notifications.api

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * Represents a Notification that can be tracked.
 */
interface TrackingNotification {
    /**
     * Creates the Notification.
     */
    fun createNotification(
        context: Context,
        notificationId: Int,
        requestCode: Int,
        tag: String? = null
    ): Notification

    /**
     * The tracking name of the notification (not ID)
     */
    val trackingName: String

    /**
     * The tracking information
     */
    val trackingInfo: TrackingInfo

    /**
     * Safeguarding what kind of notification is that and from what app
     */
    val safeguardInfo: SafeguardInfo

    /**
     * The notification channel ID
     */
    val channelId: String


    /**
     * Every setter returns a Builder so that calls can chain before build.
     */
    interface Builder {

        val trackingName: String

        /**
         * Nullable here, while the built TrackingNotification exposes non-null safeguardInfo and
         * trackingInfo.
         */
        val safeguardInfo: SafeguardInfo?

        val trackingInfo: TrackingInfo?

        val channelId: String

        val smallIcon: Int

        val extras: Bundle

        /**
         * build is the only member here that returns a TrackingNotification, and all setters
         * return Builder.
         */
        fun build(): TrackingNotification

        fun setCategory(category: String): Builder

        fun setContentTitle(title: CharSequence): Builder

        fun setContentText(text: CharSequence): Builder

        fun setContentInfo(info: CharSequence): Builder

        fun setColor(argb: Int): Builder

        fun setAutoCancel(autoCancel: Boolean): Builder

        fun setActionAutoCancel(autoCancel: Boolean): Builder

        fun setContentIntent(intent: PendingIntent): Builder

        fun setRemoteViewsAutoCancel(autoCancel: Boolean): Builder

        fun setExtras(extras: Bundle): Builder

        fun addExtras(extras: Bundle): Builder

        fun addPerson(uri: String): Builder

        fun setLights(argb: Int, onMs: Int, offMs: Int): Builder

        fun setContent(views: RemoteViews): Builder

        fun setSmallIconLevel(level: Int): Builder

        /**
         * Both large-icon overloads accept null.
         */
        fun setLargeIcon(n: Bitmap?): Builder

        fun setLargeIcon(icon: Icon?): Builder

        fun setSound(uri: Uri): Builder

        fun setSound(uri: Uri, audioStreamType: Int): Builder

        fun setTicker(tickerText: CharSequence): Builder

        fun setTicker(tickerText: CharSequence, views: RemoteViews): Builder

        fun setVibrate(pattern: LongArray): Builder

        /**
         * The parameter name is backquoted because when is a Kotlin keyword.
         */
        fun setWhen(`when`: Long): Builder

        fun setShowWhen(show: Boolean): Builder

        fun setUsesChronometer(b: Boolean): Builder

        fun setNumber(number: Int): Builder

        fun setTimeoutAfter(durationMs: Long): Builder

        fun setSubText(text: CharSequence): Builder

        fun setGroup(group: String): Builder

        fun setGroupSummary(isGroupSummary: Boolean): Builder

        fun setSortKey(sortKey: String): Builder

        fun setPriority(priority: Int): Builder

        fun setDefaults(defaults: Int): Builder

        fun setProgress(max: Int, progress: Int, indeterminate: Boolean): Builder

        fun setForegroundServiceBehavior(behavior: Int): Builder

        fun extend(extender: NotificationCompat.Extender): Builder

        fun setOngoing(ongoing: Boolean): Builder

        fun setOnlyAlertOnce(onlyAlertOnce: Boolean): Builder

        fun setLocalOnly(localOnly: Boolean): Builder

        fun setCustomBigContentView(contentView: RemoteViews): Builder

        /**
         * Both parameters are optional, so a bare call passes a null content view and decorate
         * false. Implementations inherit these defaults, since Kotlin overrides cannot redeclare
         * them.
         */
        fun setCustomHeadsUpContentViews(contentView: RemoteViews? = null, decorate: Boolean = false): Builder

        /**
         * Takes a platform Notification, such as one returned by another TrackingNotification's
         * createNotification.
         */
        fun setPublicVersion(n: Notification): Builder

        fun setStyle(style: NotificationCompat.Style): Builder

        fun setDeleteIntent(intent: PendingIntent): Builder

        fun setFullScreenIntent(intent: PendingIntent, highPriority: Boolean): Builder

        fun setVisibility(visibility: Int): Builder

        /**
         * Each action overload also takes a tag string, which the addAction of NotificationCompat
         * does not.
         */
        fun addAction(action: NotificationCompat.Action, tag: String): Builder

        fun addAction(icon: Int, title: String, action: PendingIntent, tag: String): Builder

        fun addRemoteViewsTrackedActionIntent(viewId: Int, action: PendingIntent, actionName: String): Builder
    }
}
