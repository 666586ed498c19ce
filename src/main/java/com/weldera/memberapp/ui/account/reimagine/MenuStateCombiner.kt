package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.pritario.appsdk.FeatureStatus

/**
 * Combines billing, feature status and open-case state into the account tab badge and menu sections.
 */
internal class MenuStateCombiner(
    private val model: ReimagineMenuViewModel
) {
    suspend operator fun invoke(
        memberInfo: MemberInfo?,
        billingState: BillingMessagesViewState,
        fmFlows: Pair<FeatureStatus.Setup?, FeatureStatus.AlertStatus?>,
        dwmsSetup: FeatureStatus.Setup?,

        hasOpenCases: Boolean
    ) {
        // A null days difference never counts; any value up to 30 does, including zero and
        // negatives, so 30 gives true and 31 gives false.
        val consumerPhaseOneIdProtectExpiringSoon =
            (billingState.billingNotificationDaysDiff != null &&
                    billingState.billingNotificationDaysDiff!! <= 30)
        // Compute badge state - show badge for billing/CC issues, a billing notification due within 30 days,
        // required setup, a high alert level, or open cases
        val shouldShowBadge = when {
            billingState.billingNotificationType == BillingMessageNotificationType.CC_EXPIRED ||
                    billingState.billingNotificationType == BillingMessageNotificationType.CC_EXPIRING ||
                    billingState.billingNotificationType == BillingMessageNotificationType.BILLING_FAILED -> true
            consumerPhaseOneIdProtectExpiringSoon -> true
            fmFlows.first == FeatureStatus.Setup.REQUIRED -> true
            // A null alert status never raises the badge on its own.
            fmFlows.second
                ?.alertLevel is FeatureStatus.AlertLevel.HIGH -> true
            dwmsSetup == FeatureStatus.Setup.REQUIRED -> true
            hasOpenCases -> true
            else -> false
        }
        // The badge is set before the sections are built, so a failure in buildMenuSections leaves
        // the new badge beside the old menu.
        model._accountTabBadgeState.value = shouldShowBadge
        val sections = model.buildMenuSections(
            billingState,
            fmFlows.first,
            fmFlows.second,
            dwmsSetup,
            hasOpenCases
        )
        model.updateMenuItems(sections)
    }
}
