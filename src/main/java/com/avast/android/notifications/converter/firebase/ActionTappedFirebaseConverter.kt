/*
 * Turns a notification action-tap domain event into a TAPPED Firebase event. convertEvent checks
 * the event subtype and copies its tracking fields into a FirebaseNotification, and the base class
 * builds the parameter bundle from it.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotificationTypeMappings
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.FirebaseEvent

object ActionTappedFirebaseConverter : FirebaseConverter() {

    override val eventCategory: FirebaseNotificationEventCategory = FirebaseNotificationEventCategory.TAPPED
    override val domainEventId: String = "com.avast.android.notifications.action_tapped"

    override fun convertEvent(event: DomainEvent): FirebaseEvent? {
        // The is-check smart-casts event, so with(event) can read trackingInfo unqualified. The
        // inner call takes a FirebaseNotification, so it resolves to the base-class overload and
        // not back to this method.
        if (event is NotificationEvent.ActionTapped) {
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
        // Any other event type yields null.
        return null
    }

}
