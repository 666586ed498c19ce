/*
 * Only launchFeedback differs from RateMeTracker: it opens the feedback screen with the logged-in
 * member's own guid, plan SKU and plan name, ignoring the nortonGuid, sku and planName arguments
 * passed in. The subject, URL, brand, source and pre-integration flag are still forwarded
 * unchanged.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.Context
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.extension.goToFeedback
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.marketing.RateMePrefs
import javax.inject.Inject

class RateMeTrackerMember @Inject constructor(
    private val rateMePrefs: RateMePrefs,
    private val debugPreferences: DebugPreferences,
    private var memberManager: MemberManager
) : RateMeTracker(rateMePrefs, debugPreferences, memberManager) {
    override fun launchFeedback(
        context: Context,
        subject: String,
        showPreIntegrationFeedbackFlow: Boolean,
        url: String,
        brand: String,
        source: String,
        nortonGuid: String,
        sku: String,
        planName: String
    ) {
        val memberGuid = memberManager.loggedInMember.nortonGuid
        val plan = memberManager.loggedInMember.plan
        // When the member has no plan, the SKU becomes "LL_DEFAULT", and the plan name below
        // likewise becomes an empty string.
        val memberSku = plan?.sku ?: "LL_DEFAULT"
        val loggedInPlan = memberManager.loggedInMember.plan
        val memberPlan = loggedInPlan?.name ?: ""
        context.goToFeedback(
            subject,
            showPreIntegrationFeedbackFlow,
            url,
            brand,
            source,
            memberGuid,
            memberSku,
            memberPlan
        )
    }
}
