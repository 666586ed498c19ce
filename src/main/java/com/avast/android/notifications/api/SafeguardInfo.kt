/*
 * Parcelable safeguard settings for a notification: a priority and a countNotification flag.
 */
package com.avast.android.notifications.api

import android.os.Parcelable
import com.avast.android.notifications.safeguard.api.Priority
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; defaults are MUST_BE_DELIVERED and false.
 */
@Parcelize
data class SafeguardInfo(
    val priority: Priority = Priority.MUST_BE_DELIVERED,
    val countNotification: Boolean = false
) : Parcelable
