/*
 * Turns an active campaign evaluation event into a campaign tracking record tagged with the
 * rule-set-evaluated event type id. The record carries the session id, the timestamp and the list
 * of active campaigns. Evaluations whose campaign set did not change produce no record.
 */
package com.avast.android.campaigns.converter.burger

import androidx.annotation.Keep
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Campaigns
import com.avast.android.campaigns.tracking.CampaignEvent.ActiveCampaignEvaluation
import com.avast.android.tracking2.api.DomainEvent

internal class ActiveCampaignEvaluationBurgerConverter :
    AbstractCampaignBurgerConverter<ActiveCampaignEvaluation>() {

    @Keep
    override val domainEventIds: Set<String> = setOf("com.avast.android.campaigns.active_campaign_evaluation")

    override fun getEventTypeId(event: ActiveCampaignEvaluation): Int =
        EventTypeId.RULE_SET_EVALUATED.id

    override fun castDomainEvent(event: DomainEvent): ActiveCampaignEvaluation? =
        event as? ActiveCampaignEvaluation

    override fun buildCampaignTrackingEvent(event: ActiveCampaignEvaluation): CampaignTrackingEvent? {
        // Returning null makes the base converter return an empty list, so unchanged evaluations
        // are not sent; past this check has_changed is always true.
        if (!event.hasChanged) {
            return null
        }

        val activeCampaignsEvalBuilder = createCampaignTrackingEventBuilderForSession(event)

        val campaignsBuilder = Campaigns.Builder()
            .time(event.timestamp)
            .has_changed(event.hasChanged)
            .campaignset(encodeCampaignElements(event.activeCampaigns))

        activeCampaignsEvalBuilder.campaign(campaignsBuilder.build())
        return activeCampaignsEvalBuilder.build()
    }
}
