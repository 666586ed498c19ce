/*
 * Resolves the active campaign for a category, then asks the messaging manager for that campaign's
 * value-proposition messagings. The fragment path picks the highest-priority messaging and builds
 * screen parameters with a new analytics session. It lets that messaging fill in the parameters
 * and returns a new ValuePropositionFragment. A missing campaign or messaging logs an error and
 * yields null.
 */
package com.avast.android.campaigns.valueproposition

import androidx.fragment.app.Fragment
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionFragment
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.tracking.Analytics

internal class ValuePropositionProviderImpl(
    private val messagingManager: MessagingManager,
    private val campaignsManager: CampaignsManager
) : ValuePropositionProvider {


    override fun hasValueProposition(campaignCategory: String): Boolean {
        // A category with no active campaign has no value proposition, so this returns false
        // before any messaging lookup.
        val activeCampaign = campaignsManager.getActiveCampaign(campaignCategory) ?: return false
        return messagingManager
            .getValuePropositionsForCampaign(activeCampaign.campaignId, activeCampaign.category)
            .isNotEmpty()
    }

    override fun provideValuePropositionFragment(campaignCategory: String, analyticsSource: String?): Fragment? {
        val activeCampaign = campaignsManager.getActiveCampaign(campaignCategory)
        if (activeCampaign == null) {
            LH.campaigns.e("ValueProposition: No active campaign for category: $campaignCategory")
            return null
        }
        val messaging = messagingManager
            .getValuePropositionsForCampaign(activeCampaign.campaignId, campaignCategory)
            .maxByOrNull { it.priority }
        if (messaging == null) {
            LH.campaigns.e("ValueProposition: No messaging found for campaign: $campaignCategory")
            return null
        }
        var parameters = CampaignScreenParameters(
            analyticsSession = Analytics.create(analyticsSource),
            campaignCategory = campaignCategory
        )
        // copyToParams returns the parameters to use, so the result replaces the local value.
        parameters = messaging.copyToParams(parameters)

        return ValuePropositionFragment.newInstance(parameters)
    }
}
