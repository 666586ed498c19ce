/*
 * Bundles the settings for the notifications library: a context, a safeguard filter and updater,
 * an event tracker, optional platform and compat notification managers, and a coroutine scope.
 */
package com.avast.android.notifications.api

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.notifications.safeguard.api.SafeguardUpdater
import com.avast.android.tracking2.api.BaseDomainEvent
import com.avast.android.tracking2.api.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Both managers default to null, and the scope defaults to one on Dispatchers.Unconfined, so work
 * launched in it starts in the caller's thread until its first suspension.
 */
data class NotificationsConfig(
    val context: Context,
    val safeguardFilter: SafeguardFilter,
    val safeguardUpdater: SafeguardUpdater,
    val tracker: Tracker<BaseDomainEvent>,
    val notificationManager: NotificationManager? = null,
    val notificationManagerCompat: NotificationManagerCompat? = null,
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)
)
