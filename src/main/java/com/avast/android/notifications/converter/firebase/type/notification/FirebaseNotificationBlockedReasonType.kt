/*
 * Two singleton block reasons, each mapped by typeName to a fixed lowercase string.
 */
package com.avast.android.notifications.converter.firebase.type.notification

sealed class FirebaseNotificationBlockedReasonType : FirebaseNotificationType {
    /**
     * No else branch is needed because the sealed class has only these two objects, so a new
     * subclass must be given a name here before this compiles.
     */
    override val typeName: String
        get() = when (this) {
            APP_SETTINGS -> APP_SETTINGS_TYPE_NAME
            SAFEGUARD -> SAFEGUARD_TYPE_NAME
        }

    object APP_SETTINGS : FirebaseNotificationBlockedReasonType()
    object SAFEGUARD : FirebaseNotificationBlockedReasonType()

    companion object {
        private const val APP_SETTINGS_TYPE_NAME: String = "app_settings"
        private const val SAFEGUARD_TYPE_NAME: String = "safeguard"
    }
}
