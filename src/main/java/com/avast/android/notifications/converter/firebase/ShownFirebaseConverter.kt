/*
 * Converts a notification-shown domain event into a Firebase event in the SHOWN category, the only
 * converter among these that uses it. As in the tapped converters, its type parameter is mapped
 * from the tracking source, and the base class assembles the bundle.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotificationTypeMappings
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.FirebaseEvent

object ShownFirebaseConverter : FirebaseConverter() {

    override val eventCategory: FirebaseNotificationEventCategory =
        FirebaseNotificationEventCategory.SHOWN
    /**
     * Exposed through the base class's domainEventIds as a one-element set.
     */
    override val domainEventId: String = "com.avast.android.notifications.shown"

    override fun convertEvent(event: DomainEvent): FirebaseEvent? {
        // The subtype check gates everything; with(event) then reads trackingInfo from the
        // smart-cast Shown event.
        if (event is NotificationEvent.Shown) {
            with(event) {
                return convertEvent(
                    FirebaseNotification(
                        itemId = trackingInfo.itemId,
                        type = FirebaseNotificationTypeMappings.getFirebaseNotificationSourceType(
                            (trackingInfo.source)
                        ),
                        campaignId = trackingInfo.campaignId,
                        campaignCategory = trackingInfo.campaignCategory
                    )
                )
            }
        }
        // Any other event returns null.
        return null
    }

}
