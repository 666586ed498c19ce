/*
 * Copies a campaign Notification and its two Actions onto a CustomNotificationBuilder.
 * setNotificationBase passes its flag to setNewDesign, while setAction1 and setAction2 branch on
 * the builder's useNewDesign flag. Images come from the file cache and are set only when they
 * decode. Each action button gets its PendingIntent only if one could be built.
 */
package com.avast.android.campaigns.messaging.notification.extensions

import android.content.Context

import com.avast.android.campaigns.messaging.notification.CustomNotificationBuilder
import com.avast.android.campaigns.model.Action
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.model.notifications.Notification
import com.avast.android.campaigns.tracking.Analytics

fun CustomNotificationBuilder.setNotificationBase(
    customNotification: Notification,
    useNewNotificationDesign: Boolean
) {
    setNewDesign(useNewNotificationDesign)
    if (useNewNotificationDesign) {
        // The new design fixes expanded layout 4 up front.
        setExpandedLayout(4)
    }

    customNotification.bodyExpanded?.let {
        setSubtitleExpanded(it)
    }

    customNotification.backgroundColor?.let {
        setBackgroundColor(it)
    }

    customNotification.iconUrl.decodeAndSetBitmap {
        setLargeIconBitmap(it)
    }

    customNotification.iconBackground?.let {
        setLargeIconBackgroundColor(it)
    }

    customNotification.subIconUrl.decodeAndSetBitmap {
        setSmallIconBitmap(it)
    }

    customNotification.subIconBackground?.let {
        setSmallIconBackgroundColor(it)
    }

    customNotification.bigImageUrl.decodeAndSetBitmap {
        setBigImageBitmap(it)

        // This runs only when the big image decoded, so without one the old design leaves the
        // expanded layout unchanged here.
        if (!useNewNotificationDesign) setExpandedLayout(3)
    }
}

fun CustomNotificationBuilder.setAction1(
    context: Context,
    customNotificationAction: Action?,
    analytics: Analytics,
    messaging: Messaging,
    requestCode: Int,
    actionTrackingName: String,
    extraMessagingId: String,
    extraOverlayId: String,
) {
    // A null action leaves the builder untouched.
    customNotificationAction ?: return
    setActionButtonLabel(customNotificationAction.title)

    if (!useNewDesign) {
        setActionButtonLabelExpanded(customNotificationAction.titleExpanded)

        customNotificationAction.backgroundColor?.let {
            setActionButtonBackgroundColor(it)
        }
    }

    val action1PendingIntent = customNotificationAction.createPendingIntent(
        context,
        analytics,
        messaging,
        requestCode,
        extraMessagingId,
        extraOverlayId
    )

    // The button intent is attached only when a PendingIntent exists and, in the old design, the
    // title is non-empty; the new design accepts an empty title.
    if (action1PendingIntent.isPresent &&
        (!customNotificationAction.title.isNullOrEmpty() || useNewDesign)
    ) {
        setActionButtonIntent(action1PendingIntent.get(), actionTrackingName)
    }
}

fun CustomNotificationBuilder.setAction2(
    context: Context,
    customNotificationAction: Action?,
    analytics: Analytics,
    messaging: Messaging,
    requestCode: Int,
    actionTrackingName: String,
    extraMessagingId: String,
    extraOverlayId: String,
) {
    customNotificationAction ?: return

    if (!useNewDesign) {
        customNotificationAction.iconUrl.decodeAndSetBitmap {
            setSettingsIconBitmap(it)
            // If setNotificationBase ran first, this replaces a layout 3 that was set for a big
            // image.
            setExpandedLayout(2)
        }

        customNotificationAction.backgroundColor?.let {
            setSettingsButtonBackgroundColor(it)
        }
    } else {
        setActionButton2Label(customNotificationAction.title)
    }

    val action2PendingIntent = customNotificationAction.createPendingIntent(
        context,
        analytics,
        messaging,
        requestCode,
        extraMessagingId,
        extraOverlayId
    )

    // In the old design the settings intent needs a non-empty icon URL, mirroring the title check
    // in setAction1.
    if (action2PendingIntent.isPresent &&
        (!customNotificationAction.iconUrl.isNullOrEmpty() || useNewDesign)
    ) {
        setSettingsIntent(action2PendingIntent.get(), actionTrackingName)
    }
}
