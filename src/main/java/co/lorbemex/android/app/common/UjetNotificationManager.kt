/*
 * showNotification makes sure the default channel exists. It builds an auto-cancelling
 * notification titled with the app's label, attaches a tap intent whose request code is the
 * notification id, and posts it only if the user allows notifications. The same id is what
 * cancelNotification removes, and subclasses can make other channels with createChannel and
 * createBuilder.
 */
package co.lorbemex.android.app.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.lorbemex.android.R

/**
 * Posts the SDK's notifications: makes the channels, the builders and the intent that brings
 * the app back when a notification is tapped.
 */
open class UjetNotificationManager(context: Context) {

    /**
     * Keeps the application context so that no activity passed in is held.
     */
    val context: Context = context.applicationContext

    private val notificationManager = NotificationManagerCompat.from(this.context)

    protected fun createChannel(channelId: String, @StringRes nameResId: Int, importance: Int) {
        // The channel's display name comes from the string resource; on devices below Android 8
        // the channel call does nothing.
        val channel = NotificationChannelCompat.Builder(channelId, importance)
            .setName(context.getString(nameResId))
            .build()
        notificationManager.createNotificationChannel(channel)
    }

    fun createBuilder(channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setAutoCancel(true)

    /** Opens the app's launch screen, or brings its task to the front. */
    fun createContentIntent(requestCode: Int): PendingIntent? {
        // Returns null when the package has no launch activity, and then the notification has no
        // tap action.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ?: return null
        // FLAG_IMMUTABLE exists only from API 23; FLAG_UPDATE_CURRENT updates an existing
        // PendingIntent with the same request code.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    @Suppress("MissingPermission")
    fun showNotification(id: Int, text: String) {
        // Runs on every call; making a channel whose id already exists does not add a second
        // channel.
        createChannel(DEFAULT_CHANNEL_ID, R.string.ujet_channel_menu_chat, NotificationManagerCompat.IMPORTANCE_DEFAULT)
        val notification = createBuilder(DEFAULT_CHANNEL_ID)
            .setContentText(text)
            .setSmallIcon(R.drawable.ujet_ic_chat_white_img)
            .setContentIntent(createContentIntent(id))
            .build()
        // When notifications are disabled, nothing is posted and no error is raised.
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(id, notification)
        }
    }

    companion object {
        private const val DEFAULT_CHANNEL_ID = "ujet_default_channel"
    }
}
