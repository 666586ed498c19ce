/*
 * Converts a LicenseRemovedEvent into a PurchaseFlowBurgerEvent with burger id 16, whose
 * PurchaseFlow payload carries only the session id; any other DomainEvent yields null.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.events.LicenseRemovedEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [LicenseRemovedEvent] to [PurchaseFlowBurgerEvent]
 */
class LicenseRemovedBurgerConverter : AbstractBurgerConverter() {
    override val domainEventIds = setOf("com.avast.android.purchaseflow.license_removed")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is LicenseRemovedEvent) {
            // Fixed burger id for this single event kind, distinct from the 12 to 14 used for
            // license restore and the 15 used for license change.
            PurchaseFlowBurgerEvent(16,
                PurchaseFlow.Builder().apply {
                    session_id = event.sessionId
                    }.build())
        } else {
            null
        }
    }
}
