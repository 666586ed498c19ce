/*
 * Converts an opt-out-cancelled notification event into a BLOCKED Firebase event and records the
 * blocking reason as APP_SETTINGS in the type parameter. As in the other converters, a matching
 * event's trackingInfo fields go into a FirebaseNotification for the base class to bundle.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotificationBlockedReasonType
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.FirebaseEvent

object OptOutCancelledFirebaseConverter : FirebaseConverter() {

    override val eventCategory: FirebaseNotificationEventCategory =
        FirebaseNotificationEventCategory.BLOCKED
    override val domainEventId: String = "com.avast.android.notifications.opt_out_cancelled"

    override fun convertEvent(event: DomainEvent): FirebaseEvent? {
        if (event is NotificationEvent.OptOutCancelled) {
            with(event) {
                // Unlike the shown and tapped converters, type is fixed here rather than derived
                // from trackingInfo.source.
                return convertEvent(
                    FirebaseNotification(
                        itemId = trackingInfo.itemId,
                        type = FirebaseNotificationBlockedReasonType.APP_SETTINGS,
                        campaignId = trackingInfo.campaignId,
                        campaignCategory = trackingInfo.campaignCategory
                    )
                )
            }
        }
        // Non-matching events return null.
        return null
    }

}
