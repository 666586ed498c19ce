/*
 * Converts a campaign preparation measurement event into a CampaignTrackingEvent through the same
 * hooks and steps as the display converter. Only the event type id and the accepted event class
 * differ. The tracking event carries session data, a single campaign taken from the measurement's
 * messaging key, and the converted measurement.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Campaigns
import com.avast.android.campaigns.tracking.CampaignEvent.MeasureCampaignPreparation
import com.avast.android.tracking2.api.DomainEvent

internal class MeasureCampaignPreparationBurgerConverter : AbstractCampaignBurgerConverter<MeasureCampaignPreparation>() {
    override val domainEventIds = setOf("com.avast.android.campaigns.measuring_campaign_preparation")

    override fun getEventTypeId(event: MeasureCampaignPreparation) = EventTypeId.CAMPAIGN_PREPARATION_MEASUREMENT_EVENT.id

    /**
     * Any event that is not a MeasureCampaignPreparation yields null and is not converted.
     */
    override fun castDomainEvent(event: DomainEvent) = event as? MeasureCampaignPreparation

    override fun buildCampaignTrackingEvent(event: MeasureCampaignPreparation): CampaignTrackingEvent {
        val trackingEventBuilder = createCampaignTrackingEventBuilderForSession(event)

        val campaignKey = event.measurementData.messagingKey.campaignKey
        // The campaign set always has exactly one entry, taken from the messaging key that was
        // measured.
        trackingEventBuilder.campaign(
                Campaigns.Builder().campaignset(listOf(toCampaignElement(campaignKey))).build())

        trackingEventBuilder.measurement = event.measurementData.toCampaignMeasurementBuilder().build()

        return trackingEventBuilder.build()
    }
}
