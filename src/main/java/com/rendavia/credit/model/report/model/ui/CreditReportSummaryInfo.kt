/*
 * Pairs a localized display label with one of four fixed summary sections, each identified by a
 * string key.
 */
package com.rendavia.credit.model.report.model.ui

import dev.icerock.moko.resources.desc.ResourceStringDesc

data class CreditReportSummaryInfo(
    val displayName: ResourceStringDesc,
    val id: ReportSummary
) {

    sealed class ReportSummary(val id: String) {
        data object Inquiries : ReportSummary(id = "inquiries")
        data object Accounts : ReportSummary(id = "accounts")
        data object Utilization : ReportSummary(id = "utilization")
        data object Info : ReportSummary(id = "info")

        companion object {
            /**
             * Keys must match exactly, case included: "accounts" yields Accounts, while "Accounts"
             * or an unknown key yields null.
             */
            fun fromId(id: String): ReportSummary? {
                return when (id) {
                    Inquiries.id -> Inquiries
                    Accounts.id -> Accounts
                    Utilization.id -> Utilization
                    Info.id -> Info
                    else -> null
                }
            }
        }
    }

}
