/*
 * Keeps the call service in the foreground with an ongoing call notification that carries mute and
 * speaker buttons. startForegroundNotification builds the notification through buildNotification,
 * promotes the service, then registers stickyNotificationReceiver for the two button actions. Each
 * button fires a package-scoped broadcast tagged with broadcastToken, and the receiver acts only
 * on intents whose token matches this instance. isForegroundStarted is the shared guard that makes
 * that sequence run once.
 */
package co.lorbemex.android.service.call

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build

import co.lorbemex.android.R
import co.lorbemex.android.app.common.UjetNotificationManager
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.UjetCallService
import java.util.UUID

/**
 * Manages notifications for a call
 */
internal class CallNotificationManager(val service: UjetCallService) :
    UjetNotificationManager(service) {

    init {
        // The channel is created in init, before any builder uses ID_CALL_CHANNEL.
        createChannel(
            channelId = ID_CALL_CHANNEL,
            nameResId = R.string.ujet_common_call,
            importance = 3 // default
        )
    }

    internal val stickyNotificationReceiver = StickyNotificationReceiver(this)
    /**
     * Set only at the end of startForegroundNotification; while it is true, that method returns
     * without doing anything.
     */
    internal var isForegroundStarted = false

    /**
     * Random value attached to the mute/speaker intents and checked by [StickyNotificationReceiver].
     */
    internal val broadcastToken: String = UUID.randomUUID().toString()

    /**
     * Build and display notification for a call to make foreground service stay in foreground mode.
     *
     * @param callText content text displayed in notification.
     */
    fun startForegroundNotification(callText: String) {
        if (isForegroundStarted) {
            return
        }
        val notification = buildNotification(callText)
        // Above API 33 the microphone foreground service type is passed; up to 33 the two-argument
        // overload is used.
        if (Build.VERSION.SDK_INT > 33) {
            service.startForeground(
                ID_CALL,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        } else {
            service.startForeground(ID_CALL, notification)
        }
        Logger.debug("Start CallService as a foreground")

        try {
            // To listen mute/speaker click
            val filter = IntentFilter()
            filter.addAction(ACTION_MUTE)
            filter.addAction(ACTION_SPEAKER)
            // From TIRAMISU on, the receiver is registered as not exported, so only this app's
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    stickyNotificationReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(stickyNotificationReceiver, filter)
            }
        } catch (iae: IllegalArgumentException) {
            // Ignored
        }

        isForegroundStarted = true
    }

    /**
     * Returns a call-category notification that stays ongoing, shows its content on the lock
     * screen, and has mute and speaker actions plus the content intent from
     * createContentIntent(ID_CALL).
     */
    internal fun buildNotification(contentText: String): Notification {
        val builder = createBuilder(ID_CALL_CHANNEL)
            .setContentText(contentText)
            .setPriority(Notification.PRIORITY_MAX)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ujet_ic_call_white_img)
            .setCategory(Notification.CATEGORY_CALL)

        // From S on, PendingIntents must state their mutability, so FLAG_IMMUTABLE is added;
        // FLAG_UPDATE_CURRENT lets a rebuilt notification refresh the extras of a matching
        // PendingIntent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Add mute/speaker toggle
        builder.addAction(
            R.drawable.ujet_ic_mute_img,
            service.getString(R.string.ujet_incall_mute),
            PendingIntent.getBroadcast(context, 1, createActionIntent(ACTION_MUTE), flag)
        )
        // Request codes 1 and 2 keep the mute and speaker PendingIntents distinct.
        builder.addAction(
            R.drawable.ujet_ic_volume_img,
            service.getString(R.string.ujet_incall_speaker),
            PendingIntent.getBroadcast(context, 2, createActionIntent(ACTION_SPEAKER), flag)
        )
        builder.setContentIntent(createContentIntent(ID_CALL))

        return builder.build()
    }

    /**
     * The explicit package limits delivery to this app, and StickyNotificationReceiver compares
     * the token extra with broadcastToken before acting.
     */
    private fun createActionIntent(action: String): Intent {
        return Intent(action)
            .setPackage(context.packageName)
            .putExtra(EXTRA_TOKEN, broadcastToken)
    }

    companion object {
        private const val ID_CALL = 100012
        private const val ID_CALL_CHANNEL = "ujet_call_channel"
        /**
         * These action and extra names are repeated in StickyNotificationReceiver and must stay
         * identical for clicks to be handled.
         */
        private const val ACTION_MUTE = "b_mute_internal"
        private const val ACTION_SPEAKER = "b_speaker_internal"
        private const val EXTRA_TOKEN = "b_token_internal"
    }
}
