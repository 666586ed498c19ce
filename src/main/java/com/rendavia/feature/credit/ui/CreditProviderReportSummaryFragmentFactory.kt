/*
 * Builds credit report summary fragments from a composite class name that carries a summary id, a
 * provider and an insights flag, and passes every other name to the default FragmentFactory. The
 * summary id picks which fragment's newInstance receives the converted provider and flag.
 */
package com.rendavia.feature.credit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.rendavia.credit.model.report.model.ui.CreditReportSummaryInfo
import com.rendavia.credit.template.engine.model.Provider

class CreditProviderReportSummaryFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        if (className.startsWith(CreditProviderReportSummaryFragment::class.java.name)) {
            // Expected format: "<class name>:<summary id>:<provider>:<has report insights>"
            val args = className.split(":")
            // With any other part count, the composite string falls through to the default lookup
            // below.
            if (args.size == 4) {
                val providerId = args[1].lowercase()
                val providerInfo = Provider.valueOf(args[2])
                // Only "true", in any letter case, yields true; any other text gives false.
                val hasReportInsights = args[3].toBoolean()

                // The id is lowercased before matching, so a summary id compares equal only if its
                // id value is lowercase.
                return when (providerId) {
                    CreditReportSummaryInfo.ReportSummary.Accounts.id -> CreditAccountsFragment.newInstance(providerInfo, hasReportInsights)
                    CreditReportSummaryInfo.ReportSummary.Inquiries.id -> CreditInquiriesFragment.newInstance(providerInfo, hasReportInsights)
                    CreditReportSummaryInfo.ReportSummary.Info.id -> CreditPersonalInfoFragment.newInstance(providerInfo, hasReportInsights)
                    CreditReportSummaryInfo.ReportSummary.Utilization.id -> CreditUtilizationFragment.newInstance(providerInfo, hasReportInsights)
                    else -> throw IllegalArgumentException("Unknown provider ID: ${args[1]}")
                }
            }
        }

        return super.instantiate(classLoader, className)
    }
}
