/*
 * Turns voucher activation domain events into PurchaseFlowBurgerEvent instances. Each event yields
 * a PurchaseFlow that holds only the session id and a voucher section with the code. It is tagged
 * with id 9, 10 or 11 for a started, successful or failed activation.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.Voucher
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.events.VoucherActivationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Each instance handles one EventType, which only forms the registered domain event id.
 */
internal class VoucherActivationBurgerConverter(private val eventType: VoucherActivationEvent.EventType) :
    AbstractBurgerConverter() {

    override val domainEventIds: Set<String> = setOf("com.avast.android.purchaseflow.${eventType.eventName}")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // An event of any other class produces null instead of an exception.
        if (event !is VoucherActivationEvent) {
            return null
        }

        val eventId = convertToBurgerEventId(event.eventType)

        val purchaseFlowBuilder = PurchaseFlow.Builder().apply {
            session_id = event.sessionId
            // No campaign, messaging or screen data is attached to voucher events.
            voucher = Voucher.Builder().apply { code = event.code }.build()
        }

        return PurchaseFlowBurgerEvent(
            eventId,
            purchaseFlowBuilder.build()
        )
    }

    /**
     * Every type has an id, so no voucher event is dropped, unlike the STARTED and EXIT cases in
     * the purchase screen mapping.
     */
    private fun convertToBurgerEventId(type: VoucherActivationEvent.EventType): Int = when (type) {
        VoucherActivationEvent.EventType.STARTED -> 9
        VoucherActivationEvent.EventType.SUCCESSFUL -> 10
        VoucherActivationEvent.EventType.FAILED -> 11
    }
}
