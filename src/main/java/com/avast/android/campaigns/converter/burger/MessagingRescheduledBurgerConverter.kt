/*
 * Converts a messaging-rescheduled event into a CampaignTrackingEvent that carries only scheduling
 * data. The event type id depends on the reschedule reason. processMessagingSchedulingResult fills
 * a fresh Messagings builder from the event result before it is attached.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Messagings
import com.avast.android.campaigns.messaging.RescheduleReason
import com.avast.android.campaigns.tracking.CampaignEvent.MessagingRescheduled
import com.avast.android.tracking2.api.DomainEvent

internal class MessagingRescheduledBurgerConverter : AbstractCampaignBurgerConverter<MessagingRescheduled>() {
    override val domainEventIds = setOf("com.avast.android.campaigns.messaging_rescheduled")

    override fun getEventTypeId(event: MessagingRescheduled) =
            if (event.reason == RescheduleReason.SAFEGUARD) {
                EventTypeId.RESCHEDULE_EVENT
            } else {
                EventTypeId.MESSAGING_SCHEDULE_EVENT
            }.id

    override fun castDomainEvent(event: DomainEvent) = event as? MessagingRescheduled

    override fun buildCampaignTrackingEvent(event: MessagingRescheduled): CampaignTrackingEvent {
        val trackingSchedulingBuilder = Messagings.Builder()
        processMessagingSchedulingResult(event.result, trackingSchedulingBuilder)

        // Unlike the safeguard converter, this starts from an empty builder rather than
        // createCampaignTrackingEventBuilderForSession, so no session fields are set.
        return CampaignTrackingEvent.Builder()
                .scheduling(trackingSchedulingBuilder.build())
                .build()
    }
}
