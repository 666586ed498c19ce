/*
 * Turns value proposition domain events into PurchaseFlowBurgerEvent instances. convertEvent drops
 * events of other classes and picks a numeric id from the event's own type. It then fills a
 * PurchaseFlow with session, campaign, messaging and value proposition sections before building
 * it. Unlike the purchase screen mapping, every event type here has an id, so any
 * ValuePropositionEvent yields an event.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.Test
import com.avast.analytics.proto.blob.mobilepurchaseflow.ValueProposition
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.events.ValuePropositionEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Bound to one ValuePropositionEvent.EventType, which is used only to form the single registered
 * domain event id.
 */
internal class ValuePropositionBurgerConverter(private val eventType: ValuePropositionEvent.EventType) :
    AbstractBurgerConverter() {

    override val domainEventIds: Set<String> = setOf("com.avast.android.purchaseflow.${eventType.eventName}")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        if (event !is ValuePropositionEvent) {
            return null
        }
        // Never null: the six types map to ids 27 through 32.
        val eventId = convertToBurgerEventId(event.eventType)

        val purchaseFlowBuilder = PurchaseFlow.Builder().apply {
            session_id = event.sessionId
            // Campaign id and category are passed through unchanged, and no campaign type is set.
            campaign = Campaign.Builder().apply {
                campaign_id = event.campaignId
                category = event.campaignCategory
            }.build()
        }

        // The messaging section holds only the id and, when the IPM test string parses as
        // name:variant, the test; no placement type is set.
        purchaseFlowBuilder.messaging = Messaging.Builder().apply {
            messaging_id = event.messagingId
            ifIpmTestValid(event.ipmTest) { name, variant ->
                ipm_test = Test.Builder().apply {
                    test_name = name
                    test_variant = variant
                }.build()
            }
        }.build()
        // Every value proposition field is copied one to one from the event, including slide
        // index, slide duration and both measurements.
        purchaseFlowBuilder.value_proposition = ValueProposition.Builder().apply {
            template = event.template
            native_ = event.isNative
            total_number_slides = event.slidesCount
            current_slide_id = event.slideId
            current_slide_index = event.slideIndex
            action_name = event.actionName
            action_info = event.actionInfo
            skipped = event.isSkipped
            slide_duration = event.slideDuration
            slide_measurement = event.slideMeasurement
            total_measurement = event.measurement
        }.build()

        return PurchaseFlowBurgerEvent(
            eventId,
            purchaseFlowBuilder.build()
        )
    }

    /**
     * The when covers every enum value, so a new EventType will not compile until it is given an
     * id here.
     */
    private fun convertToBurgerEventId(type: ValuePropositionEvent.EventType): Int = when (type) {
        ValuePropositionEvent.EventType.IMPRESSION -> 27
        ValuePropositionEvent.EventType.SLIDE_SHOWN -> 28
        ValuePropositionEvent.EventType.CTA -> 29
        ValuePropositionEvent.EventType.FINISH -> 30
        ValuePropositionEvent.EventType.MEASUREMENT -> 31
        ValuePropositionEvent.EventType.SLIDE_MEASUREMENT -> 32
    }
}
