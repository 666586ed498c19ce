/*
 * Decides whether a messaging is active in two steps: its campaign, looked up by id and category,
 * must be active in CampaignsManager, and then its constraints, if it has any, must pass
 * ConstraintEvaluator. A messaging with no constraints counts as meeting them. A
 * ConstraintEvaluationException is logged as a warning and treated as inactive rather than thrown
 * to the caller.
 */
package com.avast.android.campaigns.messaging

import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.constraints.ConstraintEvaluator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Messaging
import javax.inject.Inject

/**
 * Helper class for evaluating messaging activity.
 */
class MessagingEvaluator @Inject constructor(
    private val constraintHelper: ConstraintEvaluator,
    private val campaignsManager: CampaignsManager
) {

    /**
     * Checks if messaging is considered active. That means:
     *
     * - campaign should be active
     * - meets defined constraints
     */
    suspend fun isMessagingActive(messaging: Messaging): Boolean = isActive(messaging)

    private suspend fun isActive(
        messaging: Messaging
    ): Boolean {
        // Checked first, so constraints are never evaluated for a messaging whose campaign is
        // inactive.
        if (!campaignsManager.isActiveCampaign(messaging.campaignId, messaging.campaignCategory)) {
            return false
        }

        return meetsConstraints(messaging)
    }

    private suspend fun meetsConstraints(
        messaging: Messaging
    ): Boolean {
        val constraints = messaging.constraints
            ?: return true // messaging without constraints is valid & active

        return try {
            constraintHelper.meetsCriteria(constraints)
        } catch (e: ConstraintEvaluationException) {
            LH.campaigns.w(e, "Evaluation failed.")
            false
        }
    }
}
