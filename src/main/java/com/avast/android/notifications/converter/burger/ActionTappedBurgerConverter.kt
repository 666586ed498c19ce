/*
 * Maps an action-tapped notification event to a BurgerEvent. Unlike the other notification
 * converters, it forwards the event's action string into the details blob.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object ActionTappedBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.action_tapped"
    override val eventType = intArrayOf(35, 1, 8)

    /**
     * Any other DomainEvent type yields null. dryRun is passed explicitly as false, which matches
     * the default of createNotificationDetails.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.ActionTapped) {
            BurgerEvent(
                eventType,
                createNotificationDetails(
                    event.safeGuardInfo,
                    event.trackingInfo,
                    event.trackingName,
                    event.action,
                    event.userOptOut,
                    false
                )
            )
        } else null
    }
}
