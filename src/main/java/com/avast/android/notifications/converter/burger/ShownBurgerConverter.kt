/*
 * Maps a shown notification event to a BurgerEvent, but only when the event carries both safeguard
 * info and the user's opt-out state.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.tracking2.api.DomainEvent

object ShownBurgerConverter : AbstractNotificationBurgerConverter() {
    override val domainEventId = "com.avast.android.notifications.shown"
    override val eventType = intArrayOf(35, 1, 5)

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is NotificationEvent.Shown) {
            // These values are copied into locals so the null checks smart-cast them to non-null
            // types for createNotificationDetails. If either one is null, or the event is another
            // type, no Burger event is produced.
            val safeguardInfo = event.safeGuardInfo
            val userOptOut = event.userOptOut
            if (safeguardInfo != null && userOptOut != null) {
                BurgerEvent(
                    eventType,
                    createNotificationDetails(
                        safeguardInfo,
                        event.trackingInfo,
                        event.trackingName,
                        null,
                        userOptOut
                    )
                )
            } else null
        } else null
    }
}
