/*
 * Turns a provider's credit report accounts into display-ready account models, with formatted
 * money, localized dates, a utilization percentage and a twelve-month payment grid per year. The
 * public entry point maps every account group through mapAccountToUiModel and sorts the combined
 * list by name. Each account then goes through the amount, date and payment-history helpers. The
 * payment-history helpers classify each MonthType value three ways: as a coarse status, an image
 * name and an accessibility token. The only state the mapper holds is the injected currency
 * formatter, which all money formatting shares.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.ui.AccountAmountsUiModel
import com.rendavia.credit.model.report.model.ui.AccountDatesUiModel
import com.rendavia.credit.model.report.model.ui.CreditReportAccountUiModel
import com.rendavia.credit.model.report.model.ui.PaymentHistoryMonthUiModel
import com.rendavia.credit.model.report.model.ui.PaymentHistorySummary
import com.rendavia.credit.model.report.model.ui.PaymentHistoryUiModel
import com.rendavia.credit.model.report.model.ui.PaymentStatusUiModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.AccountAmounts
import com.rendavia.credit.template.engine.model.AccountDates
import com.rendavia.credit.template.engine.model.AccountType
import com.rendavia.credit.template.engine.model.CreditReportAccount
import com.rendavia.credit.template.engine.model.CreditReportAccounts
import com.rendavia.credit.template.engine.model.Money
import com.rendavia.credit.template.engine.model.MoneyStatus
import com.rendavia.credit.template.engine.model.MonthType
import com.rendavia.credit.template.engine.model.MonthlyPayment
import com.rendavia.credit.template.engine.model.Provider
import com.pritario.weldera.util.capitalizeWords
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

class CreditReportAccountMapper(private val currencyFormatter: CurrencyFormatter) {

    /**
     * Concatenates the six account groups in a fixed order, then sorts by lower-cased name;
     * because sortedBy is stable, accounts with equal names keep that group order, with revolving
     * first and collections last.
     */
    fun mapToCreditReportAccountUiModel(
        accounts: CreditReportAccounts,
        provider: Provider
    ): List<CreditReportAccountUiModel> {
        val allAccounts = buildList {
            addAll(accounts.revolving.map { mapAccountToUiModel(it, provider) })
            addAll(accounts.mortgage.map { mapAccountToUiModel(it, provider) })
            addAll(accounts.instalment.map { mapAccountToUiModel(it, provider) })
            addAll(accounts.bankingRecords.map { mapAccountToUiModel(it, provider) })
            addAll(accounts.otherAccounts.map { mapAccountToUiModel(it, provider) })
            addAll(accounts.collections.map { mapAccountToUiModel(it, provider) })
        }
        // Sorts on the already capitalized display name, so the comparison ignores case.
        return allAccounts.sortedBy { it.accountName.lowercase() }
    }

    /**
     * A null amounts object gives a model whose five amounts are all null, while an undefined
     * Money inside it is shown as a formatted zero because every call passes true.
     */
    private fun mapToAccountAmountsUiModel(amounts: AccountAmounts?): AccountAmountsUiModel {
        val highCredit = amounts?.highCreditAmount?.toFormattedString(true)
        val creditLimit = amounts?.creditLimitAmount?.toFormattedString(true)
        val balance = amounts?.balanceAmount?.toFormattedString(true)
        val pastDue = amounts?.pastDueAmount?.toFormattedString(true)
        val monthlyPayment = amounts?.monthlyPayment?.toFormattedString(true)

        return AccountAmountsUiModel(
            highCreditAmount = highCredit,
            creditLimitAmount = creditLimit,
            balanceAmount = balance,
            pastDueAmount = pastDue,
            monthlyPayment = monthlyPayment
        )
    }

    /**
     * Undefined money either becomes a formatted 0.0 in the same currency or null, depending on
     * the flag; defined money is formatted from its amount and currency name.
     */
    fun Money.toFormattedString(shouldReplaceUndefinedWithZero: Boolean): String? =
        if (this.status != MoneyStatus.UNDEFINED) {
            currencyFormatter.formatConvertedAmount(this.amount, this.currency.name, true)
        } else {
            if (shouldReplaceUndefinedWithZero) {
                currencyFormatter.formatConvertedAmount(0.0, this.currency.name, true)
            } else {
                null
            }
        }

    /**
     * Builds one account model; the utilization figure is worked out differently for account types
     * in accountsWithoutPaymentHistory than for all other types.
     */
    private fun mapAccountToUiModel(
        account: CreditReportAccount,
        provider: Provider
    ): CreditReportAccountUiModel {
        // These types get a paid-down percentage instead of a credit-limit utilization, never get
        // availableCredit set, and drive isInstallmentOrMortgage.
        val accountsWithoutPaymentHistory =
            listOf(
                AccountType.MORTGAGE,
                AccountType.INSTALLMENT_ACCOUNT,
                AccountType.INSTALLMENT,
                AccountType.COLLECTION
            )

        // The condition text is empty when the standing code or description is missing, or when
        // the code is "C", "O" or empty; otherwise it is the standing description.
        val monthlyPaymentUiModel: String?
        if (account.standing.code != null && account.standing.description != null) {
            monthlyPaymentUiModel =
                if (account.standing.code == "C" || account.standing.code == "" || account.standing.code == "O") {
                    ""
                } else {
                    account.standing.description
                }
        } else {
            monthlyPaymentUiModel = ""
        }
        // Prefers the status description; if that is null it falls back to the code's string form
        // with underscores turned into spaces, and then to an empty string.
        val accountStatusUiModel =
            account.accountStatus?.description ?: account.accountStatus?.code?.toString()
                ?.replace("_", " ") ?: ""

        val accountStatusUiModelCapitalized = accountStatusUiModel.capitalizeWords()

        // Kept as a variable because the revolving branch below writes availableCredit into this
        // model before it is returned.
        val amounts = mapToAccountAmountsUiModel(account.amounts)

        val utilizationPercentage: Double
        val accountType = account.accountType?.code
        // A missing account type takes the else branch, so it is treated like a revolving account.
        if (accountType != null && accountsWithoutPaymentHistory.contains(accountType)) {
            val highCredit = account.amounts?.highCreditAmount?.amount ?: 0.0
            val balance = account.amounts?.balanceAmount?.amount ?: 0.0
            // Gives the share already repaid: high credit 1000 and balance 250 give ((1000 - 250)
            // / 1000) * 100 = 75.0.
            utilizationPercentage = if (highCredit > 0) {
                ((highCredit - balance) / highCredit) * 100
            } else {
                // A zero or missing high credit would divide by zero, so the result is fixed at
                // 100.0.
                100.0
            }
        } else {
            val creditLimit = account.amounts?.creditLimitAmount?.amount ?: 0.0
            val balance = account.amounts?.balanceAmount?.amount ?: 0.0
            // Clamped at zero so an overdrawn account never shows negative available credit: limit
            // 1000 and balance 1200 give 0.0.
            val availableCredit = (creditLimit - balance).let { if (it > 0) it else 0.0 }

            // The currency is taken from the balance, and the name "UNKNOWN" is used when there is
            // no balance amount.
            amounts.availableCredit = currencyFormatter.formatConvertedAmount(
                availableCredit,
                account.amounts?.balanceAmount?.currency?.name ?: "UNKNOWN",
                true
            )

            // Limit 1000 and balance 250 give 25.0; a balance over the limit gives more than 100,
            // for example 120.0 for 1200. A zero balance or zero limit gives 0.0.
            utilizationPercentage = if (balance > 0 && creditLimit > 0) {
                (balance / creditLimit) * 100
            } else {
                0.0
            }
        }

        // The contact information is dropped for Provider.CATU only. accountStatus passes the raw
        // description, which may be null, while accountStatusDescription carries the fallback
        // text.
        return CreditReportAccountUiModel(
            accountName = account.accountName.capitalizeWords(),
            accountNumber = account.accountNumber,
            accountType = account.accountType?.code,
            accountTypeDescription = account.accountType?.code?.name?.replace("_", " ")
                ?.capitalizeWords(),
            accountCondition = monthlyPaymentUiModel,
            accountStatus = account.accountStatus?.description,
            accountStatusDescription = accountStatusUiModelCapitalized,
            isAccountOpen = account.isAccountOpen,
            accountOpenText = StringDesc.Resource(
                if (account.isAccountOpen) {
                    MR.strings.credit_report_account_status_open
                } else {
                    MR.strings.credit_report_account_status_closed
                }
            ),
            loanType = account.loanType ?: "",
            contactInformation = if (provider == Provider.CATU) null else account.contactInformation,
            amounts = amounts,
            percentageUsed = utilizationPercentage,
            dates = mapToAccountDatesUiModel(account.dates),
            paymentHistory = account.paymentHistory?.let { mapToPaymentHistoryUiModel(it) },
            isInstallmentOrMortgage = account.accountType?.code?.let { accountsWithoutPaymentHistory.contains(it) } ?: false
        )
    }

    /**
     * Each date string is parsed as a Long before formatting, so a missing or non-numeric value
     * becomes a null field instead of an error.
     */
    private fun mapToAccountDatesUiModel(dates: AccountDates?): AccountDatesUiModel? {
        if (dates == null) return null

        return AccountDatesUiModel(
            dateOpened = dates.dateOpened?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) },
            reportedDate = dates.reportedDate?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) },
            lastPaymentDate = dates.lastPaymentDate?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) },
            lastActivityDate = dates.lastActivityDate?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) },
            dateClosed = dates.dateClosed?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) }
        )
    }

    /**
     * Counts on-time and late months across all years together; NO_DATA and UNKNOWN months, and
     * months absent from the lists, are left out of both counts.
     */
    private fun calculatePaymentHistorySummary(paymentHistory: Map<Int, List<MonthlyPayment>>): PaymentHistorySummary {
        // The fallback to 0 applies only to an empty map, which the caller already returns early
        // for.
        val startYear = paymentHistory.keys.minOrNull() ?: 0
        var onTimeMonths = 0
        var lateMonths = 0

        paymentHistory.values
            .flatten()
            .forEach { payment ->
                when (payment.monthType.mapToPaymentStatusUiModel()) {
                    PaymentStatusUiModel.ON_TIME -> {
                        onTimeMonths += 1
                    }
                    PaymentStatusUiModel.LATE -> {
                        lateMonths += 1
                    }
                    PaymentStatusUiModel.NO_DATA -> {
                    }
                    PaymentStatusUiModel.UNKNOWN -> {
                    }
                }
            }
        return PaymentHistorySummary(startYear, onTimeMonths, lateMonths)
    }

    /**
     * An empty history yields null, so the account shows no grid rather than an all-empty one.
     */
    private fun mapToPaymentHistoryUiModel(paymentHistory: Map<Int, List<MonthlyPayment>>): PaymentHistoryUiModel? {
        if (paymentHistory.isEmpty()) return null

        val summary = calculatePaymentHistorySummary(paymentHistory)

        // Newest year first; yearsForPaymentGrid and valuesForPaymentGrid stay index-aligned, so
        // row i always belongs to years[i].
        val years = paymentHistory.keys.sortedDescending()

        val monthsPerYear = mutableListOf<List<PaymentHistoryMonthUiModel>>()

        years.forEach { year ->
            val yearPayments = paymentHistory[year].orEmpty()
            // Every year row has exactly 12 cells, matched by month enum position plus one. A
            // month with no entry becomes a NO_DATA cell, and when a month appears twice the first
            // match wins.
            val yearMonths = (1..12).map { monthNum ->
                val payment = yearPayments.find { it.month.ordinal + 1 == monthNum }
                payment.mapToPaymentHistoryMonthUiModel()
            }

            monthsPerYear.add(yearMonths)
        }

        return PaymentHistoryUiModel(
            summary = summary,
            yearsForPaymentGrid = years,
            valuesForPaymentGrid = monthsPerYear,
        )
    }

    /**
     * A null payment stands for a gap in the grid and gets the NO_DATA status, the warning image
     * and no alert text.
     */
    private fun MonthlyPayment?.mapToPaymentHistoryMonthUiModel(): PaymentHistoryMonthUiModel {
        if (this != null) {
            val paymentStatus = this.monthType.mapToPaymentStatusUiModel()
            val normalizedStatus = this.monthType.getAccessibilityText()
            val onTimeTooltipDescription = getAlertWindowText(this.monthType)
            val imageName = this.monthType.getImageNameForPaymentStatus()
            return PaymentHistoryMonthUiModel(
                accessibilityText = normalizedStatus,
                alertWindowText = onTimeTooltipDescription,
                paymentStatus = paymentStatus,
                imageNameForType = imageName,
            )
        } else {
            val paymentStatus = PaymentStatusUiModel.NO_DATA
            val imageName = MonthType.NO_DATA.getImageNameForPaymentStatus()
            return PaymentHistoryMonthUiModel(
                accessibilityText = "NO_DATA",
                alertWindowText = null,
                paymentStatus = paymentStatus,
                imageNameForType = imageName,
            )
        }
    }

    /**
     * CURRENT and POSITIVE count as on time, NEGATIVE and the four late tiers count as late, and
     * every other value, such as EMPTY or NO_VALUE, becomes UNKNOWN.
     */
    private fun MonthType.mapToPaymentStatusUiModel(): PaymentStatusUiModel {
        return when (this) {
            MonthType.CURRENT, MonthType.POSITIVE -> PaymentStatusUiModel.ON_TIME
            MonthType.NEGATIVE, MonthType.LATE_30_DAYS, MonthType.LATE_60_DAYS, MonthType.LATE_90_DAYS,
            MonthType.LATE_120_DAYS -> PaymentStatusUiModel.LATE
            MonthType.NO_DATA -> PaymentStatusUiModel.NO_DATA
            else -> PaymentStatusUiModel.UNKNOWN
        }
    }

    private fun MonthType.getImageNameForPaymentStatus(): String =
        when (this) {
            MonthType.CURRENT, MonthType.POSITIVE -> "payment_check"
            MonthType.NEGATIVE, MonthType.LATE_30_DAYS, MonthType.LATE_60_DAYS, MonthType.LATE_90_DAYS,
            MonthType.LATE_120_DAYS -> "payment_due"
            // EMPTY and NO_VALUE share the NO_DATA image even though their status is UNKNOWN.
            MonthType.NO_DATA, MonthType.EMPTY, MonthType.NO_VALUE -> "payment_warning"
            else -> "payment_info"
        }

    /**
     * Only POSITIVE, NEGATIVE and NO_DATA get a fixed token; every other value, CURRENT included,
     * becomes "OTHER " followed by its enum name.
     */
    private fun MonthType.getAccessibilityText(): String {
        return when (this) {
            MonthType.POSITIVE -> "ON_TIME"
            MonthType.NEGATIVE -> "LATE"
            MonthType.NO_DATA -> "NO_DATA"
            else -> "OTHER ${this.name}"
        }
    }

    /**
     * Returns tooltip text only for values not excluded up front whose ordinal appears in the
     * table; anything else gets null.
     */
    private fun getAlertWindowText(monthType: MonthType): StringDesc? {
        if (monthType == MonthType.NO_DATA || monthType == MonthType.POSITIVE || monthType == MonthType.NEGATIVE) return null
        // Account status codes are matched by their position in MonthType
        return when (monthType.ordinal) {
            // Because the lookup uses ordinals, reordering or inserting MonthType constants
            // changes which string each value shows.
            11 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_C)
            13 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_1)
            14 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_2)
            15 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_3)
            16 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_4)
            12 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_0)
            17 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_7)
            18 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_8)
            19 -> StringDesc.Resource(MR.strings.credit_report_tu_account_status_9)
            else -> null
        }
    }
}
