/*
 * Maps a safeguard-cancelled notification event to a BurgerEvent with its safeguard, tracking and
 * opt-out details and no action.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object SafeGuardCancelledBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.safeguard_cancelled"
    override val eventType = intArrayOf(35, 1, 2)

    /**
     * Other event types yield null. dryRun is omitted, so the default of false applies, and the
     * null action keeps that field out of the blob.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.SafeGuardCancelled) {
            BurgerEvent(
                eventType,
                createNotificationDetails(
                    event.safeGuardInfo,
                    event.trackingInfo,
                    event.trackingName,
                    null,
                    event.userOptOut
                )
            )
        } else null
    }
}
