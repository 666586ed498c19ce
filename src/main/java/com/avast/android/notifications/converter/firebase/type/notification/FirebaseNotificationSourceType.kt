/*
 * Three singleton notification sources, each resolved by typeName to a fixed lowercase string,
 * such as "push" for PUSH.
 */
package com.avast.android.notifications.converter.firebase.type.notification

sealed class FirebaseNotificationSourceType : FirebaseNotificationType {
    /**
     * The when covers every sealed subclass, so a source added without a name here fails to
     * compile.
     */
    override val typeName: String
        get() = when (this) {
            CAMPAIGN -> CAMPAIGN_TYPE_NAME
            CLIENT -> CLIENT_TYPE_NAME
            PUSH -> PUSH_TYPE_NAME
        }

    object CAMPAIGN : FirebaseNotificationSourceType()
    object CLIENT : FirebaseNotificationSourceType()
    object PUSH : FirebaseNotificationSourceType()

    companion object {
        private const val CAMPAIGN_TYPE_NAME: String = "campaign"
        private const val CLIENT_TYPE_NAME: String = "client"
        private const val PUSH_TYPE_NAME: String = "push"
    }
}
