/*
 * Converts a completed messaging scheduling event into a tracking record under the
 * messaging-schedule event type id. The record's scheduling section lists one messaging element
 * for each non-null scheduling result.
 */
package com.avast.android.campaigns.converter.burger

import androidx.annotation.Keep
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Messagings
import com.avast.android.campaigns.tracking.CampaignEvent.CompleteMessagingScheduled
import com.avast.android.tracking2.api.DomainEvent

internal class CompleteMessagingScheduledBurgerConverter :
    AbstractCampaignBurgerConverter<CompleteMessagingScheduled>() {

    @Keep
    override val domainEventIds: Set<String> = setOf("com.avast.android.campaigns.messagings_scheduled")

    override fun getEventTypeId(event: CompleteMessagingScheduled): Int =
        EventTypeId.MESSAGING_SCHEDULE_EVENT.id

    override fun castDomainEvent(event: DomainEvent): CompleteMessagingScheduled? =
        event as? CompleteMessagingScheduled

    override fun buildCampaignTrackingEvent(event: CompleteMessagingScheduled): CampaignTrackingEvent {
        val messagingBuilder = Messagings.Builder()
        for (result in event.schedulingResults) {
            // Null results are skipped, so the list can be shorter than the input; with no usable
            // results the record still has the session id and an empty scheduling section.
            if (result != null) {
                processMessagingSchedulingResult(result, messagingBuilder)
            }
        }
        return createCampaignTrackingEventBuilderForSession(event)
            .scheduling(messagingBuilder.build())
            .build()
    }
}
