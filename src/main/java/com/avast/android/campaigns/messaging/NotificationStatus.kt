package com.avast.android.campaigns.messaging

/**
 * All possible statuses of notification processing.
 */
enum class NotificationStatus {
    /**
     * The only entry without the ERROR_ prefix; every other entry names a failure.
     */
    OK,

    ERROR_UNKNOWN_PRIORITY,

    ERROR_SAFEGUARD,

    ERROR_OPT_OUT,

    ERROR_NOT_PRESENT
}
