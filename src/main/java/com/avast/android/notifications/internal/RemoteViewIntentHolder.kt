/*
 * Pairs a view id with the PendingIntent it fires and its tracking name.
 */
package com.avast.android.notifications.internal

import android.app.PendingIntent

data class RemoteViewIntentHolder(
    val viewId: Int,
    val pendingIntent: PendingIntent,
    val trackingName: String,
)
