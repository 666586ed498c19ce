/*
 * Maps renewal modes to numeric codes 0 and 1. fromValue returns null for any other number.
 */
package com.avast.android.campaigns.events.data

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionMode(val value: Long) {
        MANUAL_RENEWAL(0),
        AUTO_RENEWAL(1);

        companion object {

            @JvmStatic
            fun fromValue(value: Long) = values().find { it.value == value }
        }
    }
