/*
 * Classifies a notification for tracking: a click action whose id is the purchase-screen action
 * gives PURCHASE, and any other id gives GENERAL.
 */
package com.avast.android.campaigns.messaging.notification.mapper

import com.avast.android.campaigns.model.notifications.Notification
import com.avast.android.notifications.api.TrackingInfo

internal fun Notification.toTrackingInfoNotificationType(): TrackingInfo.NotificationType =
    if (actionClick.id == "com.avast.android.campaigns.ACTION_PURCHASE_SCREEN") TrackingInfo.NotificationType.PURCHASE
    else TrackingInfo.NotificationType.GENERAL
