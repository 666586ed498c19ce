/*
 * Converts a LicenseChangeEvent into a PurchaseFlowBurgerEvent with burger id 15 and a
 * PurchaseFlow payload that carries the session id and, when present, the license info. Any other
 * DomainEvent yields null.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.utils.applyLicenseInfo
import com.avast.android.purchaseflow.tracking.events.LicenseChangeEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [LicenseChangeEvent] to [PurchaseFlowBurgerEvent]
 */
class LicenseChangeBurgerConverter : AbstractBurgerConverter() {
    /**
     * The one domain event id declared for this converter; unlike the EventType-parameterised
     * converters, it is fixed.
     */
    override val domainEventIds = setOf("com.avast.android.purchaseflow.license_change")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is LicenseChangeEvent) {
            PurchaseFlowBurgerEvent(
                15,
                PurchaseFlow.Builder().apply {
                    session_id = event.sessionId
                    // licenseInfo is nullable; when it is null, applyLicenseInfo is skipped and
                    // the payload holds only the session id.
                    event.licenseInfo?.let { applyLicenseInfo(it) }
                    }.build())
        } else {
            null
        }
    }
}
