package com.avast.android.campaigns.messaging

/**
 * Why a messaging was scheduled again.
 */
enum class RescheduleReason {
    SAFEGUARD,
}
