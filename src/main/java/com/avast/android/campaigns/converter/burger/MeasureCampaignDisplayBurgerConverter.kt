/*
 * Converts a campaign display measurement event into a CampaignTrackingEvent by supplying the
 * three hooks of AbstractCampaignBurgerConverter. The tracking event starts from the session
 * builder and holds a campaign set with one element, built from the campaign key of the measured
 * messaging key. It also holds the measurement data.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Campaigns
import com.avast.android.campaigns.tracking.CampaignEvent.MeasureCampaignDisplay
import com.avast.android.tracking2.api.DomainEvent

internal class MeasureCampaignDisplayBurgerConverter : AbstractCampaignBurgerConverter<MeasureCampaignDisplay>() {
    override val domainEventIds = setOf("com.avast.android.campaigns.measuring_campaign_display")

    override fun getEventTypeId(event: MeasureCampaignDisplay) = EventTypeId.CAMPAIGN_DISPLAY_MEASUREMENT_EVENT.id

    /**
     * Returns null for any other event type, so this converter never builds from a foreign event.
     */
    override fun castDomainEvent(event: DomainEvent) = event as? MeasureCampaignDisplay

    override fun buildCampaignTrackingEvent(event: MeasureCampaignDisplay): CampaignTrackingEvent {
        val trackingEventBuilder = createCampaignTrackingEventBuilderForSession(event)

        val campaignKey = event.measurementData.messagingKey.campaignKey
        trackingEventBuilder.campaign(
                Campaigns.Builder().campaignset(listOf(toCampaignElement(campaignKey))).build())

        // The measurement goes on the same builder that already holds the session fields, so both
        // reach the built event.
        trackingEventBuilder.measurement = event.measurementData.toCampaignMeasurementBuilder().build()

        return trackingEventBuilder.build()
    }
}
