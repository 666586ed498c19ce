/*
 * Creates the chat notification channel on construction and moves the owning UjetChatService in
 * and out of the foreground with a sticky ongoing-chat notification. foregroundStarted guards both
 * calls, so repeated calls to startForegroundService or stopForegroundService do nothing until the
 * state changes. The sticky notification always uses STICKY_CHAT_ID. Other chat notifications use
 * notificationId, which initialize sets and stopForegroundService cancels.
 */
package co.lorbemex.android.service.chat

import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.lorbemex.android.R
import co.lorbemex.android.app.common.UjetNotificationManager
import co.lorbemex.android.service.UjetChatService

internal class ChatNotificationManager(private val service: UjetChatService) :
    UjetNotificationManager(service) {

    /**
     * True between a startForeground call made here and the next stopForegroundService.
     */
    internal var foregroundStarted = false

    init {
        val name = R.string.ujet_channel_menu_chat
        val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        // Created at construction, so the channel exists before any builder posts to CHANNEL_ID.
        createChannel(CHANNEL_ID, name, importance)
    }

    /** The id this chat's notifications are shown under. */
    internal var notificationId = ONGOING_CHAT_ID
        private set

    /** Takes the id for this chat's notifications and clears one a previous chat left under it. */
    fun initialize(id: Int) {
        notificationId = id
        cancelNotification(id)
    }

    fun stopForegroundService() {
        cancelNotification(notificationId)
        if (foregroundStarted) {
            // Passing true also removes the sticky notification.
            service.stopForeground(true)
            foregroundStarted = false
        }
    }

    fun startForegroundService() {
        if (foregroundStarted) {
            return
        }
        val contentText = context.getString(R.string.ujet_chat_notification_sticky_ongoing_chat)
        // Marked ongoing, so the notification stays until the service leaves the foreground.
        val notification = createBuilder(CHANNEL_ID)
            .setContentText(contentText)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ujet_ic_chat_white_img)
            .setOngoing(true)
            .setContentIntent(createContentIntent(STICKY_CHAT_ID))
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .build()
        // Above TIRAMISU the remote-messaging foreground service type is passed; older versions
        // use the call without a type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            service.startForeground(STICKY_CHAT_ID, notification, TYPE_REMOTE_MESSAGING)
        } else {
            service.startForeground(STICKY_CHAT_ID, notification)
        }

        foregroundStarted = true
    }

    companion object {
        const val CHANNEL_ID = "ujet_chat_channel"
        const val STICKY_CHAT_ID = 100002
        const val ONGOING_CHAT_ID = 100001
        const val TYPE_REMOTE_MESSAGING = ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING
    }
}
