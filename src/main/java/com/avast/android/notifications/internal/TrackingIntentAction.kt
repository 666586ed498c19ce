/*
 * Defines the intent action strings for tracked notification intents and maps a received action
 * string back to its enum entry.
 */
package com.avast.android.notifications.internal

internal enum class TrackingIntentAction(val intentAction: String) {
    NOTIFICATION_TAPPED("com.avast.android.intent.action.NOTIFICATION_TAPPED"),
    NOTIFICATION_DISMISSED("com.avast.android.intent.action.NOTIFICATION_DISMISSED"),
    NOTIFICATION_ACTION_TAPPED("com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED"),
    REMOTE_VIEW_TAPPED("com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED"),
    NOTIFICATION_FULLSCREEN_TAPPED("com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED"),
    ;

    companion object {
        /**
         * Returns null for a null or unrecognized action string, so a receiver handed some other
         * intent must handle the null case rather than assume one of the five entries.
         */
        fun fromIntentAction(intentAction: String?) = when (intentAction) {
            NOTIFICATION_TAPPED.intentAction -> NOTIFICATION_TAPPED
            NOTIFICATION_DISMISSED.intentAction -> NOTIFICATION_DISMISSED
            NOTIFICATION_ACTION_TAPPED.intentAction -> NOTIFICATION_ACTION_TAPPED
            REMOTE_VIEW_TAPPED.intentAction -> REMOTE_VIEW_TAPPED
            NOTIFICATION_FULLSCREEN_TAPPED.intentAction -> NOTIFICATION_FULLSCREEN_TAPPED
            else -> null
        }
    }
}
