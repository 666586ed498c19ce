/*
 * Wraps a caller's PendingIntent in a library PendingIntent, so that taps and dismissals of a
 * notification pass through tracking code before the original intent is used. Each public create
 * method picks a TrackingIntentAction and calls createLibraryIntent, which stores the tracking
 * extras, the original intent and a data URI. Tap variants also add an auto-cancel extra whose key
 * depends on the action. toLibraryPendingIntent then targets TrackingNotificationActivity when the
 * original starts an activity, and TrackingNotificationBroadcastReceiver otherwise. Every result
 * uses request code 1337 with FLAG_UPDATE_CURRENT, so only the action, data URI and target class
 * keep two intents from sharing one PendingIntent and overwriting each other's extras.
 */
package com.avast.android.notifications.internal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.avast.android.notifications.LH
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.utils.android.IntentUtils

internal class PendingIntentFactory(private val context: Context) {

    fun createActionTappedTrackedPendingIntent(
        trackingData: TrackingData,
        originalIntent: PendingIntent,
        autoCancel: Boolean,
    ): PendingIntent {
        return createAutoCancelPendingIntentInternal(
            action = TrackingIntentAction.NOTIFICATION_ACTION_TAPPED,
            trackingData = trackingData,
            originalIntent = originalIntent,
            autoCancel = autoCancel,
        )
    }

    fun createRemoteViewTappedTrackedPendingIntent(
        trackingData: TrackingData,
        originalIntent: PendingIntent,
        autoCancel: Boolean,
    ): PendingIntent {
        return createAutoCancelPendingIntentInternal(
            action = TrackingIntentAction.REMOTE_VIEW_TAPPED,
            trackingData = trackingData,
            originalIntent = originalIntent,
            autoCancel = autoCancel,
        )
    }

    fun createNotificationTappedTrackedPendingIntent(
        trackingData: TrackingData,
        originalIntent: PendingIntent,
        autoCancel: Boolean,
    ): PendingIntent {
        return createAutoCancelPendingIntentInternal(
            action = TrackingIntentAction.NOTIFICATION_TAPPED,
            trackingData = trackingData,
            originalIntent = originalIntent,
            autoCancel = autoCancel,
        )
    }

    fun createFullscreenTappedTrackedPendingIntent(
        trackingData: TrackingData,
        originalIntent: PendingIntent,
        autoCancel: Boolean,
    ): PendingIntent {
        return createAutoCancelPendingIntentInternal(
            action = TrackingIntentAction.NOTIFICATION_FULLSCREEN_TAPPED,
            trackingData = trackingData,
            originalIntent = originalIntent,
            autoCancel = autoCancel,
        )
    }

    /**
     * Unlike the tap variants, the original intent is optional here and no auto-cancel extra is
     * added; with a null original the result always targets the broadcast receiver.
     */
    fun createDismissedTrackedPendingIntent(
        trackingData: TrackingData,
        originalIntent: PendingIntent? = null,
    ): PendingIntent {
        TrackingIntentAction.NOTIFICATION_DISMISSED.let {
            val intent = createLibraryIntent(it, trackingData, originalIntent)

            return intent.toLibraryPendingIntent(originalIntent)
        }
    }

    private fun createAutoCancelPendingIntentInternal(
        action: TrackingIntentAction,
        trackingData: TrackingData,
        originalIntent: PendingIntent,
        autoCancel: Boolean,
    ): PendingIntent {
        val intent = createLibraryIntent(action, trackingData, originalIntent)
        // Runs after createLibraryIntent because it adds to that same Intent; the flag goes under
        // an action-specific key so the handler can tell which kind of tap it belongs to.
        intent.addAutoCancelFlagExtra(action, autoCancel)

        return intent.toLibraryPendingIntent(originalIntent)
    }

    private fun createLibraryIntent(
        action: TrackingIntentAction,
        trackingData: TrackingData,
        originalIntent: PendingIntent?,
    ): Intent {
        return Intent(action.intentAction).apply {
            addTrackingExtras(trackingData)
            // The URI takes part in Intent.filterEquals, so notifications that differ only in
            // tracking name, action name or tag still get separate PendingIntents despite the
            // shared request code.
            data = trackingData.getIntentUri()

            // Dismiss intents may have no original, in which case the extra is left out entirely.
            if (originalIntent != null) {
                putExtra("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT", originalIntent)
            }

            putExtra(
                "com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME",
                trackingData.trackingName,
            )

            // Set only for action-level tracking; a null name adds no extra.
            trackingData.actionTrackingName?.let {
                putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME", it)
            }
        }
    }

    private fun Intent.toLibraryPendingIntent(originalIntent: PendingIntent?): PendingIntent {
        // Both conditions are needed: a null original, or a failed reflection check, falls back to
        // the broadcast receiver.
        return if (originalIntent != null && originalIntent.isActivityTarget()) {
            // An activity-targeted original is routed through an activity, so the tap is handled
            // by an activity as the original would be.
            setClass(context, TrackingNotificationActivity::class.java)

            // Non-null assertion relies on FLAG_NO_CREATE being absent, which is the only case
            // where getActivity or getBroadcast returns null.
            PendingIntent.getActivity(
                context,
                1337,
                this,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )!!
        } else {
            setClass(context, TrackingNotificationBroadcastReceiver::class.java)

            PendingIntent.getBroadcast(
                context,
                1337,
                this,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )!!
        }
    }

    /**
     * Empty or null parts are skipped; for example, name "promo", action "open" and tag "t1" give
     * "trackednotification:promo/open/t1", while name "promo" with empty action and tag "t1" gives
     * "trackednotification:promo/t1".
     */
    private fun TrackingData.getIntentUri(): Uri {
        return ("trackednotification:" + trackingName).let { uri ->
            actionTrackingName?.takeIf { it.isNotEmpty() }?.let {
                uri + "/" + actionTrackingName
            } ?: uri
        }.let { uri ->
            tag?.takeIf { it.isNotEmpty() }?.let {
                uri + "/" + tag
            } ?: uri
        }.let(Uri::parse)
    }

    /**
     * The when is exhaustive over the enum, so adding an action forces a decision here; dismissal
     * deliberately stores nothing.
     */
    private fun Intent.addAutoCancelFlagExtra(action: TrackingIntentAction, autoCancel: Boolean) {
        when (action) {
            TrackingIntentAction.NOTIFICATION_TAPPED,
            TrackingIntentAction.NOTIFICATION_FULLSCREEN_TAPPED,
            -> putExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", autoCancel)
            TrackingIntentAction.NOTIFICATION_ACTION_TAPPED ->
                putExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", autoCancel)
            TrackingIntentAction.NOTIFICATION_DISMISSED -> Unit
            TrackingIntentAction.REMOTE_VIEW_TAPPED ->
                putExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", autoCancel)
        }
    }

    // Looked up by reflection; on any failure the intent is treated as a broadcast target.
    private fun PendingIntent.isActivityTarget(): Boolean {
        return try {
            // The broad Exception catch also covers a null or non-Boolean result failing the cast,
            // which then counts as not an activity.
            PendingIntent::class.java.getMethod("isActivity").invoke(this) as Boolean
        } catch (e: NoSuchMethodException) {
            LH.notifications.w(e, "Can't find method PendingIntent.isActivity()")
            false
        } catch (e: Exception) {
            LH.notifications.w(e, "Can't invoke method PendingIntent.isActivity()")
            false
        }
    }

    private fun Intent.addTrackingExtras(trackingData: TrackingData) {
        putExtra("com.avast.android.intent.extra.NOTIFICATION_ID", trackingData.notificationId)
        // The tag may be null and is stored as a null extra rather than omitted.
        putExtra("com.avast.android.intent.extra.NOTIFICATION_TAG", trackingData.tag)
        putExtra("com.avast.android.intent.extra.TRACKING_NOTIFICATION_ID", trackingData.trackingNotificationId)
        IntentUtils.wrapPutParcelableExtra(
            this,
            "com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO",
            trackingData.safeguardInfo,
        )
        IntentUtils.wrapPutParcelableExtra(
            this,
            "com.avast.android.intent.extra.NOTIFICATION_TRACKING_INFO",
            trackingData.trackingInfo,
        )
    }

    /**
     * The tag and actionTrackingName are optional; besides being extras, both feed into the data
     * URI built by getIntentUri.
     */
    data class TrackingData(
        val trackingName: String,
        val notificationId: Int,
        val trackingNotificationId: Int,
        val safeguardInfo: SafeguardInfo,
        val trackingInfo: TrackingInfo,
        val tag: String? = null,
        val actionTrackingName: String? = null,
    )
}
