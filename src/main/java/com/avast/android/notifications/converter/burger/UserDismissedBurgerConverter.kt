package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

/**
 * Maps a user-dismissed notification event to a BurgerEvent that carries its safeguard, tracking
 * and opt-out details, with no action.
 */
object UserDismissedBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.user_dismissed"
    override val eventType = intArrayOf(35, 1, 6)

    /**
     * Any other DomainEvent type yields null. The null action leaves that field unset in the blob,
     * and dryRun is passed explicitly as false.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.UserDismissed) {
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
