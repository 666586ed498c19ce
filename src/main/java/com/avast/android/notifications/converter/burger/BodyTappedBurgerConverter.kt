/*
 * Maps a body-tapped notification event to a BurgerEvent that carries its safeguard, tracking and
 * opt-out details, without an action.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object BodyTappedBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.body_tapped"
    override val eventType = intArrayOf(35, 1, 7)

    /**
     * Any other DomainEvent type yields null. The action is null because only the action-tapped
     * path supplies one, and dryRun is passed explicitly as false.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.BodyTapped) {
            BurgerEvent(
                eventType,
                createNotificationDetails(
                    event.safeGuardInfo,
                    event.trackingInfo,
                    event.trackingName,
                    null,
                    event.userOptOut,
                    false
                )
            )
        } else null
    }
}
