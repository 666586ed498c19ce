/*
 * Carries a notification's item id and type, plus campaign id and category strings that are never
 * null.
 */
package com.avast.android.notifications.converter.firebase.type.notification

class FirebaseNotification(
    val itemId: String,
    val type: FirebaseNotificationType,
    val campaignId: String,
    val campaignCategory: String
) {
    companion object {
        /**
         * Lets callers build an instance from nullable campaign fields, and each null becomes
         * "client_notification". For example, (id, type, null, null) yields both fields as
         * "client_notification".
         */
        operator fun invoke(
            itemId: String,
            type: FirebaseNotificationType,
            campaignId: String?,
            campaignCategory: String?
        ) = FirebaseNotification(
            itemId,
            type,
            campaignId ?: "client_notification",
            campaignCategory ?: "client_notification"
        )
    }
}
