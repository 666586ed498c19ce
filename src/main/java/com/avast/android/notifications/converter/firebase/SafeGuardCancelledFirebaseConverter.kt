/*
 * Handles the safeguard-cancelled notification event and emits a BLOCKED Firebase event whose type
 * parameter carries the SAFEGUARD reason. Its convertEvent accepts only
 * NotificationEvent.SafeGuardCancelled and leaves bundle construction to the base class.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotificationBlockedReasonType
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.FirebaseEvent

object SafeGuardCancelledFirebaseConverter : FirebaseConverter() {

    override val eventCategory: FirebaseNotificationEventCategory = FirebaseNotificationEventCategory.BLOCKED
    override val domainEventId: String = "com.avast.android.notifications.safeguard_cancelled"

    override fun convertEvent(event: DomainEvent): FirebaseEvent? {
        if (event is NotificationEvent.SafeGuardCancelled) {
            with(event) {
                // SAFEGUARD is the one reason that differs from the APP_SETTINGS used by the
                // opt-out, show-disabled and show-channel-disabled converters. The item and
                // campaign fields still come from trackingInfo.
                return convertEvent(
                    FirebaseNotification(
                        itemId = trackingInfo.itemId,
                        type = FirebaseNotificationBlockedReasonType.SAFEGUARD,
                        campaignId = trackingInfo.campaignId,
                        campaignCategory = trackingInfo.campaignCategory
                    )
                )
            }
        }
        // Other subtypes give null.
        return null
    }

}
