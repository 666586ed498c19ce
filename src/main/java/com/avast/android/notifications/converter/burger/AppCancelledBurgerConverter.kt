/*
 * Maps an app-cancelled notification event to a BurgerEvent that carries its safeguard, tracking
 * and opt-out details, with no action recorded.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object AppCancelledBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId: String = "com.avast.android.notifications.app_cancelled"
    override val eventType: IntArray = intArrayOf(35, 1, 4)

    /**
     * Events of any other type return null. The null action leaves that field unset in the blob,
     * and dryRun is fixed at false for every event.
     */
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.AppCancelled) {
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
