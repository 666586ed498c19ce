/*
 * Translates the tracking API's notification source into the matching Firebase source type, where
 * LOCAL becomes CLIENT, AMC becomes CAMPAIGN and PUSH stays PUSH, so typeName then yields
 * "client", "campaign" or "push".
 */
package com.avast.android.notifications.converter.firebase.type.notification

import com.avast.android.notifications.api.TrackingInfo

object FirebaseNotificationTypeMappings {
    fun getFirebaseNotificationSourceType(sourceType: TrackingInfo.NotificationSource) =
        when (sourceType) {
            TrackingInfo.NotificationSource.LOCAL -> FirebaseNotificationSourceType.CLIENT
            TrackingInfo.NotificationSource.AMC -> FirebaseNotificationSourceType.CAMPAIGN
            TrackingInfo.NotificationSource.PUSH -> FirebaseNotificationSourceType.PUSH
        }
}
