package com.avast.android.campaigns.campaigns

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.constraints.ConstraintEvaluator
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Campaign
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CampaignEvaluator @Inject constructor(private val constraintEvaluator: ConstraintEvaluator) {

    /**
     * @return set of campaigns that should be delivered to user.
     *
     * This method acts as campaign filter and picks, in every campaign category, the campaign with the highest
     * priority that meets its requirements (e.g. date constraints). Campaigns that do not meet them are skipped and the
     * next one by priority is tried. A category with no such campaign contributes nothing.
     */
    suspend fun getActiveCampaigns(campaigns: Set<Campaign>): Set<Campaign> {
        // Evaluation runs on the Default dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.Default) {
            val categoryMap = mutableMapOf<String, MutableList<Campaign>>()
            for (campaign in campaigns) {
                // Campaigns are grouped by category; within a group they keep the set's iteration
                // order, and the stable sort keeps that order for equal priorities.
                categoryMap.getOrPut(campaign.category) { mutableListOf() }.add(campaign)
            }
            val filtered = hashSetOf<Campaign>()
            categoryMap.values.forEach { campaignList ->
                // Sort descending by priority.
                val sorted = campaignList.sortedWith { c1, c2 -> c2.priority - c1.priority }
                for (campaign in sorted) {
                    if (isActive(campaign)) {
                        filtered += campaign
                        // Only the first active campaign in priority order counts, so each
                        // category adds at most one campaign.
                        break
                    }
                }
            }
            filtered
        }
    }

    @VisibleForTesting
    internal suspend fun isActive(campaign: Campaign): Boolean = try {
        val constraint = campaign.constraint
        // no constraint means always ok
        constraint == null || constraintEvaluator.meetsCriteria(constraint)
    } catch (e: Throwable) {
        LH.campaigns.w(e, "Evaluation failed.")
        false
    }
}
