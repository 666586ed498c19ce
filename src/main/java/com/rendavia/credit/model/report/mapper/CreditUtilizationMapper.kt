/*
 * Builds the credit utilization summary for one screen from a unified report and its per-type
 * balance totals. mapToUnifiedUtilizationModel takes one currency code from the report's accounts
 * and formats the revolving, mortgage, installment, other and total open-account balances with the
 * injected CurrencyFormatter. It also turns the report's generatedDate into a display string and
 * picks one of two resource strings depending on whether the screen's provider is CATU.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.CreditReportSummaryAccounts
import com.rendavia.credit.model.report.model.ui.AccountUtilizationItem
import com.rendavia.credit.model.report.model.ui.CreditAccountUtilizationSummary
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.AccountType
import com.rendavia.credit.template.engine.model.CreditReportAccount
import com.rendavia.credit.template.engine.model.Currency
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.model.allAccounts
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

class CreditUtilizationMapper(
    private val currencyFormatter: CurrencyFormatter = CurrencyFormatter(),
) {
    @Suppress("LongMethod")
    fun mapToUnifiedUtilizationModel(
        report: UnifiedCreditReportModel,
        summary: CreditReportSummaryAccounts,
        currentScreenProvider: Provider,
    ): CreditAccountUtilizationSummary {
        // Extract currency from the first account in the allAccounts list
        val allAccounts = report.accounts.allAccounts
        // Only the first account decides the code, and it is USD when there are no accounts or
        // that account has no balance currency; every amount below is formatted with this one
        // code.
        val currencyCode = getCurrencyFromAccounts(allAccounts)

        // The order of these pairs fixes the order of the resulting items: revolving, mortgage,
        // installment, then other.
        val accountTypeData =
            listOf(
                AccountType.REVOLVING to summary.revolvingAccounts.balanceAmount.amount,
                AccountType.MORTGAGE to summary.mortgageAccounts.balanceAmount.amount,
                AccountType.INSTALLMENT_ACCOUNT to summary.instalmentAccounts.balanceAmount.amount,
                AccountType.OTHER to summary.otherAccounts.balanceAmount.amount,
            )

        val accountUtilizationItems =
            accountTypeData.map { (type, amount) ->
                AccountUtilizationItem(
                    accountType = type,
                    amount =
                        currencyFormatter.formatConvertedAmount(
                            amount = amount,
                            currencyCode = currencyCode,
                            decimal = true,
                        ),
                )
            }

        val utilizationProvider = report.provider
        // The date is read only if generatedDate is a whole number that fits a Long; a value such
        // as "abc" gives null from toLongOrNull and ends up as "".
        val utilizationClubCode =
            report.generatedDate
                .toLongOrNull()
                ?.let { DateFormatter.toLocalizedDateString(it) } ?: ""
        // The total open-account balance, formatted like the per-type amounts, becomes the
        // subtitle.
        val utilizationSubTitle =
            currencyFormatter.formatConvertedAmount(
                amount = summary.totalOpenAccounts.balanceAmount.amount,
                decimal = true,
                currencyCode = currencyCode,
            )
        // The date parsed leniently above: a generatedDate that is not a whole number gives an
        // empty string here instead of failing.
        val generatedDate = utilizationClubCode

        // Only Provider.CATU gets credit_catu_report_update; every other provider falls to
        // credit_latest_as_of. Both get the same date string, which may be empty.
        val lastUpdateReport: StringDesc =
            if (currentScreenProvider == Provider.CATU) {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_catu_report_update,
                    generatedDate,
                )
            } else {
                StringDesc.ResourceFormatted(
                    MR.strings.credit_latest_as_of,
                    generatedDate,
                )
            }

        // The arguments are passed by position, so their order has to follow the summary's
        // constructor parameters.
        return CreditAccountUtilizationSummary(
            utilizationProvider,
            utilizationClubCode,
            lastUpdateReport,
            utilizationSubTitle,
            accountUtilizationItems,
        )
    }

    private fun getCurrencyFromAccounts(accounts: List<com.rendavia.credit.template.engine.model.CreditReportAccount>): String {
        // first() throws on an empty list, so this check has to run before it.
        if (accounts.isEmpty()) {
            return Currency.USD.toString()
        }

        return accounts.first().amounts?.balanceAmount?.currency?.toString() ?: Currency.USD.toString()
    }

    private data class AccountTypeData(
        val type: AccountType,
        val accounts: List<CreditReportAccount>,
        val currency: String,
    )
}
