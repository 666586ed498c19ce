/*
 * Maps an opt-out-cancelled notification event to a BurgerEvent with its safeguard, tracking and
 * opt-out details and no action.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object OptOutCancelledBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.opt_out_cancelled"
    override val eventType = intArrayOf(35, 1, 3)

    /**
     * Other event types yield null. dryRun is omitted, so the default of false from
     * createNotificationDetails applies, and the null action leaves that field unset.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.OptOutCancelled) {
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
