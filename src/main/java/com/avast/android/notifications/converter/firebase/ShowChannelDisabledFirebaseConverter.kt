/*
 * Converts a show-channel-disabled notification event into a BLOCKED Firebase event with
 * APP_SETTINGS as its reason type. Its payload matches that of the show-disabled converter; only
 * the accepted subtype and the domain event id tell the two apart.
 */
package com.avast.android.notifications.converter.firebase

import com.avast.android.notifications.converter.firebase.type.event.FirebaseNotificationEventCategory
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotification
import com.avast.android.notifications.converter.firebase.type.notification.FirebaseNotificationBlockedReasonType
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.FirebaseEvent

object ShowChannelDisabledFirebaseConverter : FirebaseConverter() {

    override val eventCategory: FirebaseNotificationEventCategory =
        FirebaseNotificationEventCategory.BLOCKED
    override val domainEventId: String = "com.avast.android.notifications.show_channel_disabled"

    override fun convertEvent(event: DomainEvent): FirebaseEvent? {
        // Only NotificationEvent.ShowChannelDisabled passes, and the smart cast makes trackingInfo
        // available inside with(event).
        if (event is NotificationEvent.ShowChannelDisabled) {
            with(event) {
                // Item id, campaign id and campaign category are copied unchanged.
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
        // Anything else maps to null.
        return null
    }

}
