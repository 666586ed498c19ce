/*
 * Converts a LicenseRestoreEvent into a PurchaseFlowBurgerEvent that carries only the session id,
 * with a burger id set by the restore phase. Each instance is built for one EventType, which only
 * decides the domain event id it declares.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.events.LicenseRestoreEvent
import com.avast.android.purchaseflow.tracking.events.LicenseRestoreEvent.EventType
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [LicenseRestoreEvent] to [PurchaseFlowBurgerEvent].
 */
class LicenseRestoreBurgerConverter(private val eventType: EventType) : AbstractBurgerConverter() {
    override val domainEventIds = setOf("com.avast.android.purchaseflow." + eventType.eventName)

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is LicenseRestoreEvent) {
            // The id uses the incoming event's eventType, not the constructor's, so a SUCCESSFUL
            // event gives 13.
            PurchaseFlowBurgerEvent(
                event.eventType.convertToBurgerEventId(),
                PurchaseFlow.Builder().apply {
                    session_id = event.sessionId
                    }.build())
        } else {
            null
        }
    }

    /**
     * The when has no else branch, so every EventType value needs a mapping here or the code stops
     * compiling.
     */
    fun EventType.convertToBurgerEventId(): Int = when (this) {
        EventType.STARTED -> 12
        EventType.SUCCESSFUL -> 13
        EventType.FAILED -> 14
    }
}
