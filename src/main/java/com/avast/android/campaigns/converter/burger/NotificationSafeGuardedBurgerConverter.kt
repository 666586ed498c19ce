/*
 * Converts a notification safeguard event into a CampaignTrackingEvent that is always typed
 * RESCHEDULE_EVENT. processMessagingSchedulingResult fills a fresh Messagings builder from the
 * event result. That scheduling data is then attached to a tracking builder that already holds the
 * session fields.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Messagings
import com.avast.android.campaigns.tracking.CampaignEvent.NotificationSafeGuarded
import com.avast.android.tracking2.api.DomainEvent

internal class NotificationSafeGuardedBurgerConverter : AbstractCampaignBurgerConverter<NotificationSafeGuarded>() {
    override val domainEventIds = setOf("com.avast.android.campaigns.notification_safeguard")

    override fun getEventTypeId(event: NotificationSafeGuarded) = EventTypeId.RESCHEDULE_EVENT.id

    override fun castDomainEvent(event: DomainEvent) = event as? NotificationSafeGuarded

    override fun buildCampaignTrackingEvent(event: NotificationSafeGuarded): CampaignTrackingEvent {
        val trackingSchedulingBuilder = Messagings.Builder()
        processMessagingSchedulingResult(event.result, trackingSchedulingBuilder)

        // Starting from the session builder keeps the session data next to the scheduling result,
        // which the rescheduled converter leaves out.
        return createCampaignTrackingEventBuilderForSession(event)
                .scheduling(trackingSchedulingBuilder.build())
                .build()
    }
}
