/*
 * Reports whether the notification's click action id is the purchase-screen or overlay action.
 */
package com.avast.android.campaigns.messaging.notification.extensions

import com.avast.android.campaigns.model.notifications.Notification

fun Notification.isLeadingToPurchaseScreenOrOverlay() = listOf(
    "com.avast.android.campaigns.ACTION_PURCHASE_SCREEN",
    "com.avast.android.campaigns.action.SHOW_OVERLAY"
).contains(actionClick.id)
