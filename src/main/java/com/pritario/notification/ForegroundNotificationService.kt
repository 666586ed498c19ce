/*
 * Runs a foreground service that RPC clients hold by acquiring and releasing message names, and
 * shows those names in one notification. onStartCommand builds and caches a notification builder
 * from the start intent's extras and moves the service to the foreground. acquireForegroundService
 * and releaseForegroundService change per-message counts in notificationMsgs and redraw the
 * notification's inbox lines. A redraw only happens once the builder exists, so a start must come
 * before API calls for their changes to show. When the last hold is released, the service leaves
 * the foreground, removes its notification and stops itself.
 */
package com.pritario.notification

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.avast.android.notifications.cancelTrackingNotification
import com.avast.android.notifications.notify
import com.avast.android.notifications.startForeground
import com.avast.android.notifications.TrackingNotificationData
import com.google.android.material.color.MaterialColors
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.lanretro.rpc.RpcService
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This service is used for RPC client to start foreground service notification.
 */
internal class ForegroundNotificationService : RpcService() {

    companion object {

        const val INTENT_EXTRA_NOTIFICATION_CHANNEL = "intent.extra.notification.NOTIFICATION_CHANNEL"
        const val INTENT_EXTRA_APP_ICON = "intent.extra.notification.APP_ICON"
        const val INTENT_EXTRA_APP_NAME = "intent.extra.notification.APP_NAME"
        const val INTENT_EXTRA_TEXT = "intent.extra.notification.TEXT"
        const val INTENT_EXTRA_COLOR = "intent.extra.notification.COLOR"
        /**
         * This key is read on every start but its value is used only when the notification is
         * redrawn; the first notification's inbox title comes from INTENT_EXTRA_TEXT instead.
         */
        private const val INTENT_EXTRA_BIG_CONTENT_TITLE = "Text"

        private const val TAG = "ForegroundNotiSrv"

        private const val FOREGROUND_SERVICE_TRACKING_NAME = "rpc_foreground_service"

        /**
         * startForeground, notify and cancelTrackingNotification all use this id, so each redraw
         * replaces the foreground notification instead of adding a second one.
         */
        private const val NOTIFY_ID_FOREGROUND_SERVICE = 2000

        const val API_ACQUIRE_FOREGROUND_SERVICE = "acquireForegroundService"
        const val API_RELEASE_FOREGROUND_SERVICE = "releaseForegroundService"
    }

    private var notificationBuilder: TrackingNotificationData.Builder? = null
    /**
     * Unconfined starts each launched block at once on the calling thread, so startForeground
     * begins inside onStartCommand.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Maps each message to its number of outstanding acquires. The empty string is a key like any
     * other, so calls without a message also keep the service alive.
     */
    private val notificationMsgs = HashMap<String, Int>()
    private var notificationBigContentTitle: String? = null

    /**
     * Each start overwrites the stored big content title with this intent's extra, which may be
     * null.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        notificationBigContentTitle = intent.getNotificationBigContentTitle()

        startForeground(intent)

        // With START_NOT_STICKY, a service killed by the system is not recreated unless a new
        // start intent arrives.
        return START_NOT_STICKY
    }

    private fun startForeground(intent: Intent) {
        // Android 14 and later need a declared foreground service type; earlier versions get 0.
        val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }

        coroutineScope.launch {
            startForeground(
                NOTIFY_ID_FOREGROUND_SERVICE,
                notification = getNotification(intent),
                foregroundServiceType = foregroundServiceType
            )
        }
    }

    /**
     * Returns the service itself as the only handler object.
     */
    override fun getApiHandlers(): List<Any> {
        return listOf(this)
    }

    @Api(name = API_ACQUIRE_FOREGROUND_SERVICE)
    @Suppress("UNUSED_PARAMETER", "unused")
    fun acquireForegroundService(args: JsonElement, apiResponse: ApiResponse) {
        SymLog.d(TAG, "acquiring foreground service, args=$args")

        val msg = getNotificationMsg(args)
        updateCount(msg, 1)

        // An empty message still counts as a hold but adds no line, so the notification is not
        // redrawn.
        if (!TextUtils.isEmpty(msg)) {
            updateNotification()
        }

        SymLog.d(TAG, "Total acquired apis: " + notificationMsgs.size)
        apiResponse.onResponse(0, null, true)
    }

    @Api(name = API_RELEASE_FOREGROUND_SERVICE)
    @Suppress("UNUSED_PARAMETER", "unused")
    fun releaseForegroundService(args: JsonElement, apiResponse: ApiResponse) {
        SymLog.d(TAG, "releasing foreground service, args=$args")

        val msg = getNotificationMsg(args)
        updateCount(msg, -1)

        // The map is checked after the decrement, so only the release of the last hold tears the
        // service down. STOP_FOREGROUND_REMOVE also removes the notification.
        if (notificationMsgs.isEmpty()) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            cancelNotification()
        } else if (!TextUtils.isEmpty(msg)) updateNotification()

        SymLog.d(TAG, "Total acquired apis: " + notificationMsgs.size)
        apiResponse.onResponse(0, null, true)
    }

    /**
     * Takes the first element of a JSON array as the message; for example, ["Syncing"] gives
     * "Syncing", and any other shape gives "".
     */
    private fun getNotificationMsg(args: JsonElement): String {
        if (args is JsonArray && args.size() > 0 && args[0] != null) {
            return args[0].asString
        }

        return ""
    }

    /**
     * Example: acquiring "a" twice gives 2, one release gives 1, and a second gives 0, which
     * removes the key. Releasing an unknown message computes -1 and removes nothing.
     */
    private fun updateCount(msg: String, cnt: Int) {
        var count = cnt
        if (notificationMsgs.containsKey(msg)) {
            count += notificationMsgs[msg]!!
        }

        if (count <= 0) {
            notificationMsgs.remove(msg)
        } else {
            notificationMsgs[msg] = count
        }
    }

    private fun cancelNotification() {
        getNotificationManager(applicationContext).cancelTrackingNotification(
            NOTIFY_ID_FOREGROUND_SERVICE,
            tag = null
        )
    }

    private fun getNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    private fun getNotification(intent: Intent): TrackingNotificationData {

        // The builder is created once, from the first start intent. Later starts reuse its icon,
        // channel, colour and title.
        if (notificationBuilder == null) {
            val builder = TrackingNotificationData.Builder(
                intent.getAppIcon(),
                FOREGROUND_SERVICE_TRACKING_NAME,
                intent.getNotificationChannel()
            )

            // The colour extra is resolved as a theme attribute, and the colour falls back to
            // transparent when that attribute cannot be resolved.
            builder.setColor(
                MaterialColors.getColor(
                    applicationContext,
                    intent.getNotificationColor(),
                    Color.TRANSPARENT
                )
            )

            builder.setContentTitle(intent.getAppName())
            builder.setContentText(intent.getNotificationContentText())
            val appIcon = ContextCompat.getDrawable(applicationContext, intent.getAppIcon())?.toBitmap()
            if (appIcon != null) {
                builder.setLargeIcon(appIcon)
            }

            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            val inboxStyle: NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
            inboxStyle.setBigContentTitle(intent.getNotificationContentText())
            builder.setStyle(inboxStyle)
            notificationBuilder = builder
        }

        return notificationBuilder!!.build()
    }

    private fun updateNotification() {
        // Does nothing until getNotification has created the builder, so acquires that arrive
        // before the first start change only the counts.
        notificationBuilder?.let { builder ->
            val inboxStyle: NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
            inboxStyle.setBigContentTitle(notificationBigContentTitle)

            // HashMap key order is undefined, so the lines can appear in any order; empty messages
            // are skipped.
            for (msg in notificationMsgs.keys) {
                if (!TextUtils.isEmpty(msg)) {
                    inboxStyle.addLine(msg)
                }
            }

            builder.setStyle(inboxStyle)

            getNotificationManager(applicationContext).notify(
                builder.build(),
                NOTIFY_ID_FOREGROUND_SERVICE
            )
        }
    }

    private fun Intent.getNotificationChannel(): String = getStringExtra(INTENT_EXTRA_NOTIFICATION_CHANNEL) ?: ""

    private fun Intent.getAppIcon(): Int = getIntExtra(INTENT_EXTRA_APP_ICON, 0)

    private fun Intent.getAppName(): String = getStringExtra(INTENT_EXTRA_APP_NAME) ?: ""

    private fun Intent.getNotificationContentText(): String = getStringExtra(INTENT_EXTRA_TEXT) ?: ""

    private fun Intent.getNotificationColor(): Int = getIntExtra(INTENT_EXTRA_COLOR, 0)

    private fun Intent.getNotificationBigContentTitle(): String? = getStringExtra(INTENT_EXTRA_BIG_CONTENT_TITLE)

    override fun getTrustedPublicKeys(): Nothing? {
        // no trusted public keys as this is the service for RPC client to acquire the foreground process status.
        return null
    }
}
