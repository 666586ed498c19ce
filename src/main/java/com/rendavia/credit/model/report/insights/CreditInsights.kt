/*
 * Turns one or two credit reports into a per-factor insight model covering payment history, card
 * usage, derogatory marks, credit age, total accounts and inquiries, plus the score delta.
 * calculateInsights is the entry point. It passes the same previous and latest report to one
 * builder per factor. Each builder computes the latest value, the previous value when a previous
 * report exists, a rating from fixed thresholds, a direction from buildScoreFactorStatus, and a
 * list of per-account or per-inquiry changes. Accounts from the two reports are paired by
 * findCreditReportAccount, and account numbers pass through maskAccountNumber before they leave
 * the class. The class holds no state, so its entry points, including
 * calculateAccountUtilizationSummary for a single report, can be called in any order.
 */
package com.rendavia.credit.model.report.insights

import com.rendavia.credit.model.report.model.AccountAge
import com.rendavia.credit.model.report.model.AccountChangeType
import com.rendavia.credit.model.report.model.AccountChanges
import com.rendavia.credit.model.report.model.AccountDetails
import com.rendavia.credit.model.report.model.AccountSummary
import com.rendavia.credit.model.report.model.AccountsCategory
import com.rendavia.credit.model.report.model.ChangeStatus
import com.rendavia.credit.model.report.model.CreditAge
import com.rendavia.credit.model.report.model.CreditAgeCategory
import com.rendavia.credit.model.report.model.CreditAgeChanges
import com.rendavia.credit.model.report.model.CreditCardUsage
import com.rendavia.credit.model.report.model.CreditCardUsageCategory
import com.rendavia.credit.model.report.model.CreditCardUsageChanges
import com.rendavia.credit.model.report.model.CreditReportSummaryAccounts
import com.rendavia.credit.model.report.model.DerogatoryMarksCategory
import com.rendavia.credit.model.report.model.DerogatoryMarksChanges
import com.rendavia.credit.model.report.model.DerogatoryMarksDetails
import com.rendavia.credit.model.report.model.ImpactCategory
import com.rendavia.credit.model.report.model.InquiriesCategory
import com.rendavia.credit.model.report.model.InquiryChangeType
import com.rendavia.credit.model.report.model.InquiryChanges
import com.rendavia.credit.model.report.model.PaymentChangeType
import com.rendavia.credit.model.report.model.PaymentDetails
import com.rendavia.credit.model.report.model.PaymentHistoryCategory
import com.rendavia.credit.model.report.model.PaymentHistoryChanges
import com.rendavia.credit.model.report.model.ScoreFactorRating
import com.rendavia.credit.model.report.model.ScoreFactorStatus
import com.rendavia.credit.model.report.model.TotalInquiries
import com.rendavia.credit.model.report.model.UnifiedCreditInsightsModel
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.CreditReportAccount
import com.rendavia.credit.template.engine.model.Currency
import com.rendavia.credit.template.engine.model.Inquiry
import com.rendavia.credit.template.engine.model.Money
import com.rendavia.credit.template.engine.model.MoneyStatus
import com.rendavia.credit.template.engine.model.MonthType
import com.rendavia.credit.template.engine.model.MonthlyPayment
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreDeltaStatus
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.logging.LoggerType

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * CreditInsights
 *
 * A collection of functions to calculate and generate various insights for a single or multiple
 * Credit Reports, including summaries, utilization, and score delta.
 */
class CreditInsights {

    /**
     * calculateInsights
     *
     * Calculates and returns detailed insights for credit reports.
     *
     * @param previousReport Previous Credit Report.
     * @param latestReport Most recent Credit Report.
     * @return UnifiedCreditInsightsModel containing insights.
     */
    fun calculateInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel?,
    ): UnifiedCreditInsightsModel {
        CreditLoggerHelper.getLogger().log(LoggerType.INFO, "Calculating insights for credit reports")

        // A missing latest report is rejected before the try block, so it surfaces with its own
        // error code rather than being rewrapped as CALCULATE_INSIGHTS_EXCEPTION.
        if (latestReport == null) {
            throw FeatureBaseException(
                MinorErrorCode.LATEST_REPORT_IS_NULL,
                MinorErrorCode.LATEST_REPORT_IS_NULL.message
            )
        }
        // The builders are independent of one another and each reads both reports. A null previous
        // report is a valid input: it gives a null score delta, NONE statuses and empty or
        // one-sided change lists rather than an error.
        try {
            val totalScoreDelta = calculateScoreDelta(previousReport, latestReport)
            val inquiryInsights = getInquiriesInsights(previousReport, latestReport)
            val paymentHistoryInsights = getPaymentHistoryInsights(previousReport, latestReport)
            val creditCardUsageInsights = getCreditCardUsageInsights(previousReport, latestReport)
            val derogatoryMarksInsights = getDerogatoryMarksInsights(previousReport, latestReport)
            val creditAgeInsights = getCreditAgeInsights(previousReport, latestReport)
            val totalAccountsInsights = getTotalAccountsInsights(previousReport, latestReport)

            return UnifiedCreditInsightsModel(
                scoreDelta = totalScoreDelta,
                paymentHistory = paymentHistoryInsights,
                creditCardUsage = creditCardUsageInsights,
                derogatoryMarks = derogatoryMarksInsights,
                creditAge = creditAgeInsights,
                totalAccounts = totalAccountsInsights,
                inquiries = inquiryInsights
            )
        } catch (e: Exception) {
            // Any exception thrown by a builder, including a FeatureBaseException, is replaced by
            // one carrying CALCULATE_INSIGHTS_EXCEPTION. The original message is kept when it has
            // one; otherwise the code's default message is used.
            throw FeatureBaseException(
                MinorErrorCode.CALCULATE_INSIGHTS_EXCEPTION,
                e.message ?: MinorErrorCode.CALCULATE_INSIGHTS_EXCEPTION.message
            )
        }
    }

    /**
     * calculateScoreDelta
     *
     * Calculates differences in credit score between previous and latest reports.
     */
    internal fun calculateScoreDelta(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): ScoreDelta? {
        // Returns null when there is no previous report. A missing score on either side counts as
        // 0, so latest 720 against previous 700 gives delta 20, scoreChange 20 and INCREASE, while
        // latest 700 against a previous report with no score gives scoreChange 700. The sign picks
        // the status, scoreChange keeps only the size, and generatedDate is the previous report's
        // date.
        return previousReport?.let { report ->
            val delta = (latestReport.creditScore ?: 0) - (report.creditScore ?: 0)
            ScoreDelta(
                scoreChange = abs(delta),
                generatedDate = report.generatedDate,
                status = when {
                    delta > 0 -> ScoreDeltaStatus.INCREASE
                    delta < 0 -> ScoreDeltaStatus.DECREASE
                    else -> ScoreDeltaStatus.NO_CHANGE
                }
            )
        }
    }

    /**
     * getPaymentHistoryInsights
     *
     * Retrieves detailed payment history insights from credit accounts.
     */
    private fun getPaymentHistoryInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): PaymentHistoryCategory {
        val paymentDetailsLatest = getPaymentDetails(latestReport)
        // This is null when there is no previous report, which makes the status below NONE.
        val paymentDetailsPrevious = previousReport?.let { getPaymentDetails(it) }
        val status=buildScoreFactorStatus(
            paymentDetailsLatest.onTimePercentage,
            (paymentDetailsPrevious?.onTimePercentage))
        return PaymentHistoryCategory(
            impactCategory = ImpactCategory.HIGH,
            current = paymentDetailsLatest,
            previous = paymentDetailsPrevious,
            changeStatus = status,
            changes = getCreditPaymentHistoryChanges(
                previousReport = previousReport,
                latestReport = latestReport
            )
        )
    }

    /**
     * Builds one entry per open latest account that has payment history. An account is NEW when it
     * has no counterpart among the previous open accounts, when its counterpart's history is
     * empty, or when the counterpart was opened within the commented window before the previous
     * report. It is OLD when its on-time percentage moved. Unchanged accounts and counterparts
     * with null history are left out.
     */
    private fun getCreditPaymentHistoryChanges(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): List<PaymentHistoryChanges> {
        // Both sides use only open accounts, so an account that was closed in the previous report
        // has no counterpart here and is reported as NEW.
        val previousAccounts = previousReport?.let { openAccountsList(it) }
        val latestAccounts = latestReport.let { openAccountsList(it) }
        return latestAccounts
            .mapNotNull { latestAccount ->
                if (latestAccount.paymentHistory.isNullOrEmpty()) return@mapNotNull null
                val latestOnTimePct = getAccountOnTimePercentage(latestAccount)
                // Pairing uses account number and opening date. When previousAccounts is null (no
                // previous report) this is null for every account, so each open account with
                // history comes back as NEW.
                val matchingAccount = findCreditReportAccount(latestAccount, previousAccounts)
                if (matchingAccount == null) {
                    return@mapNotNull PaymentHistoryChanges(
                        accountName = latestAccount.accountName,
                        accountNumber = maskAccountNumber(latestAccount.accountNumber),
                        type = PaymentChangeType.NEW,
                        previousOnTimePercentage = 0,
                        currentOnTimePercentage = latestOnTimePct
                    )
                }
                // A counterpart whose history is null drops the account entirely, while one whose
                // history is empty is reported as NEW with previous percentage 0.
                if (matchingAccount.paymentHistory == null) return@mapNotNull null
                if (matchingAccount.paymentHistory.isNullOrEmpty()) {
                    return@mapNotNull PaymentHistoryChanges(
                        accountName = latestAccount.accountName,
                        accountNumber = maskAccountNumber(latestAccount.accountNumber),
                        type = PaymentChangeType.NEW,
                        previousOnTimePercentage = 0,
                        currentOnTimePercentage = latestOnTimePct
                    )
                }
                // 5184000000 ms = 60 days
                val isNewAccount = matchingAccount.dates?.dateOpened?.toLong()?.let { dateOpenedLong ->
                    (previousReport!!.generatedDate.toLong() - dateOpenedLong) <= 5184000000L
                } ?: false
                val previousOnTimePct = getAccountOnTimePercentage(matchingAccount)
                // A counterpart opened no more than the commented window before the previous
                // report was generated is reported as NEW with previous percentage 0, even when
                // its percentage changed. A missing opening date makes it not new. The non-null
                // counterpart implies a previous report exists, which the !! above depends on.
                val isPaymentHistoryMissing = isNewAccount
                when {
                    isPaymentHistoryMissing -> PaymentHistoryChanges(
                        accountName = latestAccount.accountName,
                        accountNumber = maskAccountNumber(latestAccount.accountNumber),
                        type = PaymentChangeType.NEW,
                        previousOnTimePercentage = 0,
                        currentOnTimePercentage = latestOnTimePct
                    )

                    // Percentages are whole numbers, so extra months that do not move the rounded
                    // value produce no entry. For example, 1 late month in 40 (97.5, rounded to
                    // 98) against 1 late month in 45 (97.8, rounded to 98) is skipped.
                    latestOnTimePct != previousOnTimePct -> PaymentHistoryChanges(
                        accountName = latestAccount.accountName,
                        accountNumber = maskAccountNumber(latestAccount.accountNumber),
                        type = PaymentChangeType.OLD,
                        previousOnTimePercentage = previousOnTimePct,
                        currentOnTimePercentage = latestOnTimePct
                    )

                    else -> null
                }
            }
    }

    /**
     * Merges the four main account categories for payment history whether or not each account is
     * open; banking records and collections are not included.
     */
    private fun getAllCreditReportModelAccounts(
        creditReportModel: UnifiedCreditReportModel,
    ): List<CreditReportAccount> {
        return listOf(
            creditReportModel.accounts.revolving,
            creditReportModel.accounts.mortgage,
            creditReportModel.accounts.instalment,
            creditReportModel.accounts.otherAccounts
        ).flatten()
    }

    /**
     * Gives the rounded on-time percentage over every month of every history entry of one account.
     * A null account, or a null or empty history, gives 0.
     */
    private fun getAccountOnTimePercentage(account: CreditReportAccount?): Int {
        return account?.paymentHistory
            ?.takeUnless { it.isEmpty() }
            ?.let { paymentHistory ->
                getMonthlyPaymentDetails(paymentHistory.values.flatten()).third
            } ?: 0
    }
    /**
     * Returns a triple of total months, months marked NEGATIVE, and rounded on-time percentage;
     * every month that is not NEGATIVE counts as on time.
     */
    private fun getMonthlyPaymentDetails(
        monthlyPaymentList: List<MonthlyPayment>,
    ): Triple<Int, Int,Int> {
        val totalPaymentsCount=monthlyPaymentList.size
        val lateCount = monthlyPaymentList.count { it.monthType == MonthType.NEGATIVE }
        val onTimePercentage = calculateOnTimePaymentPercentage(totalPaymentsCount, lateCount)
        return Triple(totalPaymentsCount,lateCount,onTimePercentage)
    }

    /**
     * Pools the payment months of all accounts, open or closed, before computing one percentage,
     * so an account with a long history weighs more than one with a short history. For example, 50
     * months in total with 2 negative gives 48 on-time payments, 2 late, 96% and NEEDS_WORK.
     */
    private fun getPaymentDetails(report: UnifiedCreditReportModel): PaymentDetails {
        val latestAccounts: List<CreditReportAccount> = getAllCreditReportModelAccounts(report)

        val creditReportMonthlyPayment: MutableList<MonthlyPayment> = mutableListOf()

        latestAccounts.forEach { latestAccount ->
            creditReportMonthlyPayment.addAll(
                latestAccount.paymentHistory?.values?.flatten() ?: emptyList()
            )
        }
        val missedPayment=getMonthlyPaymentDetails(creditReportMonthlyPayment)
        return PaymentDetails(
            onTimePercentage = missedPayment.third,
            totalLatePayments = missedPayment.second,
            totalOnTimePayments = missedPayment.first-missedPayment.second,
            rating = getScoreFactorRatingForPaymentHistory(missedPayment.third)
        )
    }

    /**
     * Thresholds apply to the rounded percentage: below 97 is NEEDS_WORK, 97 or 98 is FAIR, 99 is
     * GOOD and 100 is EXCELLENT. A report with no payment months yields 0% and therefore
     * NEEDS_WORK.
     */
    private fun getScoreFactorRatingForPaymentHistory(onTimePercentage: Int): ScoreFactorRating {
        return when {
            onTimePercentage < 97 -> ScoreFactorRating.NEEDS_WORK
            onTimePercentage in 97..98 -> ScoreFactorRating.FAIR
            onTimePercentage in 99..99 -> ScoreFactorRating.GOOD
            onTimePercentage == 100 -> ScoreFactorRating.EXCELLENT
            else -> ScoreFactorRating.EXCELLENT
        }
    }
    /**
     * calculateOnTimePaymentPercentage
     *
     * Calculates percentage of on-time payments based on total and missed payments.
     */
    private fun calculateOnTimePaymentPercentage(totalPayments: Int, missedPayments: Int): Int {
        // An empty list gives 0 rather than dividing by zero. roundToInt rounds halves upward, so
        // 39 of 40 on time (97.5) becomes 98.
        val percentage = if (totalPayments == 0) 0.0 else ((totalPayments - missedPayments).toDouble() / totalPayments) * 100
        return percentage.roundToInt()
    }

    /**
     * getDerogatoryMarksInsights
     *
     * Retrieves insights about derogatory marks including collections and public records.
     */
    private fun getDerogatoryMarksInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): DerogatoryMarksCategory {
        // Derogatory marks are the sizes of the report's collections and public records lists.
        // With no previous report, the previous counts copy the latest ones, so both change
        // amounts are 0 and the status is NONE while the previous details are still filled in.
        val latestCollectionCount = latestReport.collections.size
        val latestPublicRecordCount = latestReport.publicRecords.size
        val previousCollectionCount = previousReport?.collections?.size ?: latestCollectionCount
        val previousPublicRecordCount = previousReport?.publicRecords?.size ?: latestPublicRecordCount
        val latestTotalMarks = latestCollectionCount + latestPublicRecordCount
        val previousTotalMarks = previousCollectionCount + previousPublicRecordCount
        val latestRating = getDerogatoryMarksFactorRating(latestTotalMarks)
        return createDerogatoryMarksCategory(
            latestDetails = createDerogatoryMarksDetails(
                count = latestPublicRecordCount,
                otherCount = latestCollectionCount,
                rating = latestRating
            ),
            previousDetails = createDerogatoryMarksDetails(
                count = previousPublicRecordCount,
                otherCount = previousCollectionCount,
                rating = getDerogatoryMarksFactorRating(previousTotalMarks)
            ),
            status = buildScoreFactorStatus(latestTotalMarks, if (previousReport != null) previousTotalMarks else null),
            changes = getDerogatoryMarksChanges(
                latestPublicRecordCount, previousPublicRecordCount,
                latestCollectionCount, previousCollectionCount
            )
        )
    }

    /**
     * count feeds public records and otherCount feeds collections; callers must keep that order.
     */
    private fun createDerogatoryMarksDetails(count: Int, otherCount: Int, rating: ScoreFactorRating) =
        DerogatoryMarksDetails(totalPublicRecords = count, totalCollections = otherCount, rating = rating)

    private fun createDerogatoryMarksCategory(
        latestDetails: DerogatoryMarksDetails,
        previousDetails: DerogatoryMarksDetails,
        status: ScoreFactorStatus,
        changes: DerogatoryMarksChanges
    ) = DerogatoryMarksCategory(
        impactCategory = ImpactCategory.HIGH,
        current = latestDetails,
        previous = previousDetails,
        changeStatus = status,
        changes = changes
    )

    /**
     * Each kind of mark gets its own direction and absolute change. For example, 3 collections now
     * against 1 before gives changeInCollections 2 with ADD, and 0 public records now against 2
     * before gives 2 with REMOVE.
     */
    private fun getDerogatoryMarksChanges(
        latestPublicRecordCount: Int, previousPublicRecordCount: Int,
        latestCollectionCount: Int, previousCollectionCount: Int
    ): DerogatoryMarksChanges {
        val publicRecordStatus = when {
            latestPublicRecordCount > previousPublicRecordCount -> ChangeStatus.ADD
            latestPublicRecordCount < previousPublicRecordCount -> ChangeStatus.REMOVE
            else -> ChangeStatus.NONE
        }
        val collectionStatus = when {
            latestCollectionCount > previousCollectionCount -> ChangeStatus.ADD
            latestCollectionCount < previousCollectionCount -> ChangeStatus.REMOVE
            else -> ChangeStatus.NONE
        }
        return DerogatoryMarksChanges(
            changeInPublicRecords = abs(latestPublicRecordCount-previousPublicRecordCount),
            publicRecordsChangeStatus = publicRecordStatus,
            changeInCollections = abs(latestCollectionCount -previousCollectionCount),
            collectionsChangeStatus = collectionStatus
        )
    }


    /**
     * getCreditCardUsageInsights
     *
     * Gathers insights related to credit card usage and utilization.
     */
    private fun getCreditCardUsageInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): CreditCardUsageCategory {
        // Usage covers only open revolving accounts, while the change list walks every revolving
        // account in the latest report, open or not.
        val latestUsage = getCreditCardUsage(latestReport)
        val previousUsage = previousReport?.let { getCreditCardUsage(it) }
        val creditUsageChanges = getCreditCardUsageChanges(previousReport, latestReport)
        // The direction compares utilization percentages, so a higher ratio reads as HIGHER.
        val status = buildScoreFactorStatus(latestUsage.debtToCreditRatio, (previousUsage?.debtToCreditRatio))

        return CreditCardUsageCategory(
            impactCategory = ImpactCategory.HIGH,
            current = latestUsage,
            previous = previousUsage,
            changeStatus = status,
            changes = creditUsageChanges
        )
    }
    private fun getCreditCardUsage(report: UnifiedCreditReportModel): CreditCardUsage {
        val activeAccounts = report.accounts.revolving
            .filter { account: CreditReportAccount -> account.isAccountOpen }

        // With no open revolving accounts the result has zero money, ratio 0.0 and EXCELLENT, the
        // same rating a 0% ratio would get.
        if (activeAccounts.isEmpty()) {
            val emptyMoney = Money(0.0, Currency.UNKNOWN, MoneyStatus.UNDEFINED)
            return CreditCardUsage(
                totalBalance = emptyMoney,
                totalCreditLimit = emptyMoney,
                debtToCreditRatio = 0.0,
                rating = ScoreFactorRating.EXCELLENT
            )
        }
        // Each account's limit is its credit limit, or its high credit when the limit is missing
        // or not positive. Accounts with neither above 0 are dropped, and their balances are left
        // out of the total as well.
        val validAccounts = activeAccounts
            .mapNotNull { account ->
                val creditLimit = account.amounts?.creditLimitAmount?.amount ?: 0.0
                val highCredit = account.amounts?.highCreditAmount?.amount ?: 0.0
                val effectiveLimit = if (creditLimit > 0.0) creditLimit else if (highCredit > 0.0) highCredit else 0.0
                if (effectiveLimit > 0.0) account to effectiveLimit else null
            }

        val totalBalance = validAccounts.sumOf { (account, _) ->
            account.amounts?.balanceAmount?.amount ?: 0.0
        }

        val totalCreditLimit = validAccounts.sumOf { (_, limit) -> limit }

        // For example, a balance of 3000 against a combined limit of 8000 gives 37.5% and FAIR.
        val utilization = calculateDebtToCreditRatio(totalBalance, totalCreditLimit)
        // Currency and money status come from the first open account, even if that account was
        // dropped for lacking a limit. Amounts from all accounts are summed as they are, whatever
        // their currency.
        val representativeAccount = activeAccounts.first()
        val currency = representativeAccount.amounts?.balanceAmount?.currency ?: Currency.UNKNOWN
        val status = representativeAccount.amounts?.balanceAmount?.status ?: MoneyStatus.UNDEFINED
        return CreditCardUsage(
            totalBalance = Money(totalBalance, currency, status),
            totalCreditLimit = Money(totalCreditLimit, currency, status),
            debtToCreditRatio = utilization,
            rating = getScoreFactorRatingForCardUsage(utilization)
        )
    }

    private fun getCreditCardUsageChanges(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): List<CreditCardUsageChanges> {
            // Each latest revolving account is paired against the previous report's revolving
            // accounts. Without a match, or without a previous report, the previous balance is 0
            // in the latest account's currency, so any non-zero balance is reported as a change.
            val latestActiveAccounts = latestReport.accounts.revolving
            val creditUsageChanges = mutableListOf<CreditCardUsageChanges>()
            latestActiveAccounts.forEach { latestAccount ->
                    val previousActiveAccount= findCreditReportAccount(latestAccount,previousReport?.accounts?.revolving)
                    val previousBalance = previousActiveAccount?.amounts?.balanceAmount ?: Money(
                        amount = 0.0,
                        currency = latestAccount.amounts?.balanceAmount?.currency ?: Currency.UNKNOWN,
                        status = latestAccount.amounts?.balanceAmount?.status ?: MoneyStatus.UNDEFINED
                    )
                    val latestBalance = latestAccount.amounts?.balanceAmount ?: Money(0.0,Currency.UNKNOWN,MoneyStatus.UNDEFINED)
                    // Only the amounts are compared, so a change in currency or status alone is
                    // not reported. An account missing a balance on both sides compares 0.0 with
                    // 0.0 and is skipped.
                    if (latestBalance.amount!= previousBalance.amount) {
                        creditUsageChanges.add(
                            CreditCardUsageChanges(
                                accountName = latestAccount.accountName,
                                maskAccountNumber(latestAccount.accountNumber),
                                previousBalance = previousBalance,
                                currentBalance = latestBalance))
                    }
                }
        return creditUsageChanges
    }

    /**
     * Bands apply to the one-decimal utilization percentage: 50 or more is NEEDS_WORK, 30 to 49.9
     * is FAIR, 10 to 29.9 is GOOD and below 10 is EXCELLENT.
     */
    private fun getScoreFactorRatingForCardUsage(utilization: Double): ScoreFactorRating = when {
        utilization >= 50.0 -> ScoreFactorRating.NEEDS_WORK
        utilization in 30.0..49.9 -> ScoreFactorRating.FAIR
        utilization in 10.0..29.9 -> ScoreFactorRating.GOOD
        else -> ScoreFactorRating.EXCELLENT
    }

    private fun getCreditAgeInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): CreditAgeCategory {
        // These are running totals and counts for the two averages; an account without a usable
        // opening date adds to neither.
        var totalLatestAgeMonths = 0
        var totalPreviousAgeMonths = 0
        var validLatestCount = 0
        var validPreviousCount = 0

        val creditAgeChanges = mutableListOf<CreditAgeChanges>()
        val impactCategoryRank=ImpactCategory.MEDIUM
        // Unlike the other factors, credit age also reads banking records and collections, and
        // keeps only accounts with an opening date; closed accounts stay in the average. This list
        // stays null when there is no previous report, which the step after the loop relies on.
        val previousActiveAccounts = previousReport?.accounts?.let { accounts ->
            listOfNotNull(
                accounts.revolving,
                accounts.mortgage,
                accounts.instalment,
                accounts.otherAccounts,
                accounts.bankingRecords,
                accounts.collections
            ).flatten().filter { it.dates?.dateOpened != null }
        }

        val latestActiveAccounts = listOfNotNull(
            latestReport.accounts.revolving,
            latestReport.accounts.mortgage,
            latestReport.accounts.instalment,
            latestReport.accounts.otherAccounts,
            latestReport.accounts.bankingRecords,
            latestReport.accounts.collections
        ).flatten().filter { it.dates?.dateOpened != null }

        // When no account has an opening date, the result has zero ages rated EXCELLENT and status
        // NONE, even when a previous report exists.
        if (latestActiveAccounts.isEmpty()) {
            return CreditAgeCategory(
                impactCategory = impactCategoryRank,
                currentCreditAge = CreditAge(0,
                    accountAge = AccountAge(
                        years = 0,
                        months = 0
                    ),
                    rating = ScoreFactorRating.EXCELLENT
                ),
                previousCreditAge = CreditAge(
                    totalAgeInMonths = 0,
                    accountAge = AccountAge(years = 0, months = 0),
                    rating = ScoreFactorRating.EXCELLENT
                ),
                changeStatus = ScoreFactorStatus.NONE,
                changes = emptyList()
            )
        }
        // An opening date that is not positive skips the account entirely, so it neither counts
        // toward the average nor can appear as a change.
        latestActiveAccounts.forEach { latestAccount ->
            val dateOpenedMillis = latestAccount.dates?.dateOpened?.toLong()?.takeIf { it > 0L } 
                ?: return@forEach
            // The latest age runs to the current clock, not to the latest report's date, so the
            // result depends on the day it is computed.
            val latestAgeMonths = calculateMonthsBetweenDates(dateOpenedMillis, Clock.System.now().toEpochMilliseconds())
            val latestAge = convertMonthsToYearMonth(latestAgeMonths)
            totalLatestAgeMonths += latestAgeMonths
            validLatestCount++
            val previousAccount = findCreditReportAccount(latestAccount, previousActiveAccounts)
            // The previous age runs from the matched account's opening date to the previous
            // report's generation date. Unmatched accounts add nothing to the previous total, so
            // the previous and latest averages can cover different sets of accounts.
            val previousAgeMonths = previousAccount?.dates?.dateOpened?.toLong()
                ?.takeIf { it > 0L }
                ?.let { previousDateOpenedMillis ->
                    previousReport?.generatedDate?.let { generatedDate ->
                        calculateMonthsBetweenDates(previousDateOpenedMillis, generatedDate.toLong())
                    }
                }
            previousAgeMonths?.let {
                totalPreviousAgeMonths += it
                validPreviousCount++
               if((latestAgeMonths - previousAgeMonths)>=6 && latestAccount.isAccountOpen) {
                   // An open account whose age grew by at least 6 months between the two
                   // measurements is listed, with both ages split into years and months.
                   creditAgeChanges.add(mapCreditAgeChanges(latestAccount,convertMonthsToYearMonth(previousAgeMonths),latestAge))
               }
           }
        }
        // Without a previous report, the previous totals equal the latest ones, so the difference is zero
        if(previousActiveAccounts==null){
            validPreviousCount=validLatestCount
            totalPreviousAgeMonths = totalLatestAgeMonths
        }
        // Averages are truncated to whole months. For example, accounts aged 30 and 45 months
        // average 37.5, stored as 37, which splits into 3 years 1 month and rates NEEDS_WORK.
        val latestAverageAgeMonths = calculateAverageAccountAge(totalLatestAgeMonths, validLatestCount).toInt()
        val previousAverageAgeMonths = calculateAverageAccountAge(totalPreviousAgeMonths, validPreviousCount).toInt()
        val latestAgePair = convertMonthsToYearMonth(latestAverageAgeMonths)
        val previousAgePair = convertMonthsToYearMonth(previousAverageAgeMonths)
        // The status is NONE without a previous report, even though the previous average was
        // copied from the latest.
        val status = buildScoreFactorStatus(latestAverageAgeMonths, if (previousReport != null) previousAverageAgeMonths else null)

       return CreditAgeCategory(
            impactCategory = impactCategoryRank,
            currentCreditAge = mapCreditAge(latestAverageAgeMonths,getAccountAge(latestAgePair.second, latestAgePair.first), getCreditAgeFactorRating(latestAgePair.first)),
            previousCreditAge = mapCreditAge(previousAverageAgeMonths,getAccountAge(previousAgePair.second, previousAgePair.first), getCreditAgeFactorRating(previousAgePair.first)),
            changeStatus = status,
            changes=creditAgeChanges
        )
    }

    /**
     * The rating uses only the whole years of the average: 9 or more is EXCELLENT, 7 to 8 is GOOD,
     * 5 to 6 is FAIR and below 5 is NEEDS_WORK.
     */
    private fun getCreditAgeFactorRating(years:Int): ScoreFactorRating {

        return when {
            years>=9 -> ScoreFactorRating.EXCELLENT
            (years in 7..8) -> ScoreFactorRating.GOOD
            (years in 5..6) -> ScoreFactorRating.FAIR
            else -> ScoreFactorRating.NEEDS_WORK
        }
    }

    /**
     * The rating applies to collections plus public records: none is EXCELLENT, one is FAIR, and
     * two or more is NEEDS_WORK.
     */
    private fun getDerogatoryMarksFactorRating(latestTotalMarks: Int): ScoreFactorRating =
        when {
            latestTotalMarks >= 2 -> ScoreFactorRating.NEEDS_WORK
            latestTotalMarks == 1 -> ScoreFactorRating.FAIR
            else -> ScoreFactorRating.EXCELLENT
        }

    /**
     * Both pairs are (years, months) as produced by convertMonthsToYearMonth.
     */
    private fun mapCreditAgeChanges(message: CreditReportAccount,previousAge: Pair<Int, Int>,current: Pair<Int, Int>): CreditAgeChanges {
    return CreditAgeChanges(
    accountName=message.accountName,
    accountNumber=maskAccountNumber(message.accountNumber),
    previousCreditAge= AccountAge(years = previousAge.first, months = previousAge.second),
    currentCreditAge=AccountAge(years = current.first, months = current.second)
    )
    }

    private fun mapCreditAge(
        accountAge:Int,
        accountAgeMonthAndYear: AccountAge,
        scoreFactorRating: ScoreFactorRating
    ): CreditAge {
        return CreditAge(
            totalAgeInMonths = accountAge,
            accountAge =accountAgeMonthAndYear,
            rating = scoreFactorRating
        )
    }

    /**
     * Takes months first and years second, the reverse of the pairs it is built from, so callers
     * pass pair.second and then pair.first.
     */
    private fun getAccountAge(month:Int,year:Int): AccountAge {
        return AccountAge(
            years = year ,months=month )
    }


    private fun convertDaysToYearMonth(totalDays: Int): Pair<Int, Int> {
        val year = totalDays / 365
        val month = (totalDays % 365) / 30
        return year to month
    }
    /**
     * Splits a month count into whole years and leftover months, so 37 gives (3, 1). Negative
     * input keeps the sign on both parts: -14 gives (-1, -2).
     */
    internal fun convertMonthsToYearMonth(totalMonths: Int): Pair<Int, Int> {
        val year = totalMonths / 12
        val months = totalMonths % 12
        return year to months
    }

    /**
     * getTotalAccountsInsights
     *
     * Provides insights about total accounts and changes in account status.
     */
    private fun getTotalAccountsInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): AccountsCategory {
        // Total accounts count every account in the four main categories, open or closed; banking
        // records and collections are left out.
        val previousAccounts = previousReport?.let { report ->
            report.accounts.mortgage + report.accounts.revolving +
                    report.accounts.instalment + report.accounts.otherAccounts
        } ?: emptyList()

        val latestAccounts = latestReport.accounts.mortgage + latestReport.accounts.revolving +
                latestReport.accounts.instalment + latestReport.accounts.otherAccounts
        // OPENED and CLOSED entries are only produced when there is a previous report to compare
        // against.
        val accountChanges =
            previousReport?.let {
                detectAccountChanges(report = it, previousAccounts, latestAccounts)
            } ?: emptyList()
        return AccountsCategory(
            impactCategory = ImpactCategory.LOW,
            current = AccountDetails(latestAccounts.size, getTotalAccountsRating(latestAccounts.size)),
            previous = previousReport?.let { AccountDetails(previousAccounts.size, getTotalAccountsRating(previousAccounts.size)) },
            changeStatus = buildScoreFactorStatus(latestAccounts.size, if (previousReport != null) previousAccounts.size else null),
            changes = accountChanges
        )
    }
    /**
     * Lists latest accounts with no counterpart in the previous report as OPENED. It then lists
     * previous accounts that were open, are still present, and are no longer open as CLOSED.
     * Accounts that disappear from the latest report are not listed.
     */
    private fun detectAccountChanges(
        report: UnifiedCreditReportModel,
        previousAccounts: List<CreditReportAccount>,
        latestAccounts: List<CreditReportAccount>
    ): List<AccountChanges> = buildList {
        // difference is the opening date minus the previous report's date in whole days, truncated
        // toward zero. It is negative for accounts opened before that report and 0 when the
        // opening date is missing.
        latestAccounts.forEach { account ->
            val difference = calculateDifferentDaysBetweenDates(report.generatedDate.toLong(), account.dates?.dateOpened?.toLong())
            val isNew = findCreditReportAccount(account, previousAccounts) == null
            // A new account opened 200 days before the previous report has difference -200 and is
            // skipped. One opened 100 days before, one opened after, or one with no opening date
            // is listed.
            if (isNew) {
                // Skip accounts opened more than 180 days before the previous report
                if (account.dates?.dateOpened != null && difference < -180L )
                    return@forEach
                add(
                    AccountChanges(
                        accountName = account.accountName,
                        accountNumber = maskAccountNumber(account.accountNumber),
                        type = AccountChangeType.OPENED,
                        openedDate = account.dates?.dateOpened,
                        closedDate = null
                    )
                )
            }
        }
        // CLOSED entries take name, number and closing date from the latest copy of the account.
        previousAccounts.forEach { prevAccount ->
            val latest = findCreditReportAccount(prevAccount, latestAccounts)
            val isWasOpen = prevAccount.isAccountOpen
            if (latest != null && isWasOpen&& !latest.isAccountOpen) {
                add(
                    AccountChanges(
                        accountName = latest.accountName,
                        accountNumber = maskAccountNumber(latest.accountNumber),
                        type = AccountChangeType.CLOSED,
                        openedDate = null,
                        closedDate =latest.dates?.dateClosed
                    )
                )
            }
        }
    }

    /**
     * Thresholds apply to the account count: 21 or more is EXCELLENT, 11 to 20 is FAIR, and 10 or
     * fewer is NEEDS_WORK. No count maps to GOOD.
     */
    private fun getTotalAccountsRating(latestAccounts: Int):ScoreFactorRating=

        when {
            latestAccounts >= 21 -> ScoreFactorRating.EXCELLENT
            latestAccounts in 11..20 -> ScoreFactorRating.FAIR
            else -> ScoreFactorRating.NEEDS_WORK
        }
     /**
      * Pairs accounts across reports by exact account number and opening date and returns the
      * first match or null. A null list always gives null, and two accounts sharing both values
      * resolve to the same counterpart.
      */
     private fun findCreditReportAccount(creditReportAccount: CreditReportAccount,
                                         previousActiveAccounts: List<CreditReportAccount>?
     ) = previousActiveAccounts?.find { accountInList ->
         accountInList.accountNumber == creditReportAccount.accountNumber && accountInList.dates?.dateOpened == creditReportAccount.dates?.dateOpened }

    /**
     * getInquiriesInsights
     *
     * Retrieves insights about inquiries, new and removed ones.
     */
    internal fun getInquiriesInsights(
        previousReport: UnifiedCreditReportModel?,
        latestReport: UnifiedCreditReportModel
    ): InquiriesCategory {
        val latestInquiries = latestReport.inquiries
        val previousInquiries = previousReport?.inquiries ?: emptyList()
        val totalLatestInquiries =latestInquiries.size
        val totalPreviousInquiries = previousInquiries.size
        // Change entries need a previous report. The counts still use an empty previous list when
        // there is none, but the previous details are then null and the status is NONE.
        val inquiryChanges = previousReport?.let {
            getInquiryChanges(
                previousReport.inquiries,
                latestInquiries
            )
        } ?: emptyList()
        val inquiryStatus = buildScoreFactorStatus(totalLatestInquiries, if (previousReport != null) totalPreviousInquiries else null)

        return InquiriesCategory(
            impactCategory = ImpactCategory.LOW,
            current = TotalInquiries(totalLatestInquiries, getInquiriesRating(totalLatestInquiries)),
            previous = previousReport?.let { TotalInquiries(totalPreviousInquiries, getInquiriesRating(totalPreviousInquiries)) },
            changeStatus = inquiryStatus,
            changes = inquiryChanges
        )
    }

    /**
     * Computes the difference between the two lists in both directions using areInquiriesEqual,
     * listing new inquiries before removed ones. Duplicate inquiries on one side are each listed
     * when the other side has no equal entry.
     */
    private fun getInquiryChanges(
        previousInquiries: List<Inquiry>,
        latestInquiries: List<Inquiry>
    ): List<InquiryChanges> {

        val newInquiries = latestInquiries.filter { latest ->
            previousInquiries.none { areInquiriesEqual(it, latest) }
        }

        val removedInquiries = previousInquiries.filter { prev ->
            latestInquiries.none { areInquiriesEqual(prev, it) }
        }

        val changes = mutableListOf<InquiryChanges>()

        // A missing inquirer name goes through orEmpty, and a missing reported date becomes the
        // literal "0".
        changes += newInquiries.map {
            InquiryChanges(
                inquirerName = it.inquirerInformation?.name.orEmpty(),
                reportedDate = it.reportedDate ?: "0",
                type = InquiryChangeType.NEW
            )
        }

        changes += removedInquiries.map {
            InquiryChanges(
                inquirerName = it.inquirerInformation?.name.orEmpty(),
                reportedDate = it.reportedDate ?: "0",
                type = InquiryChangeType.REMOVED
            )
        }

        return changes
    }

    /**
     * Thresholds apply to the inquiry count: 0 is EXCELLENT, 1 to 2 is GOOD, 3 to 4 is FAIR and 5
     * or more is NEEDS_WORK.
     */
    private fun getInquiriesRating(latestInquiries: Int):ScoreFactorRating =

        when {
            latestInquiries >= 5 -> ScoreFactorRating.NEEDS_WORK
            latestInquiries in 3..4 -> ScoreFactorRating.FAIR
            latestInquiries in 1..2 -> ScoreFactorRating.GOOD
            else -> ScoreFactorRating.EXCELLENT
        }
    /**
     * areInquiriesEqual
     *
     * Compares two inquiries for equality based on id, reported date, and inquirer name.
     */
    private fun areInquiriesEqual(inquiry1: Inquiry, inquiry2: Inquiry): Boolean {
        // Names are compared after uppercasing, so a difference in case alone does not make an
        // inquiry new. Two missing names count as equal, and the id and reported date must match
        // exactly.
        return inquiry1.id == inquiry2.id &&
                inquiry1.reportedDate == inquiry2.reportedDate &&
                inquiry1.inquirerInformation?.name?.uppercase() ==
                inquiry2.inquirerInformation?.name?.uppercase()
    }

    /**
     * calculateDifferentDaysBetweenDates
     *
     * Calculates the number of days between two millisecond timestamps.
     */

    private fun calculateDifferentDaysBetweenDates(latestTimestampMillis: Long?, previousTimestampMillis:  Long?): Long {
        // A missing timestamp on either side gives 0 days.
        if (latestTimestampMillis == null || previousTimestampMillis == null) return 0L
        val latestInstant = Instant.fromEpochMilliseconds(latestTimestampMillis)
        val previousInstant = Instant.fromEpochMilliseconds(previousTimestampMillis)
        // Returns the second timestamp minus the first in whole days, truncated toward zero, so
        // the result is negative when the second is earlier; 1.5 days earlier gives -1.
        return (previousInstant.epochSeconds - latestInstant.epochSeconds)/86400
    }

    /**
     * Counts calendar-month steps in UTC and ignores the day of the month. The last day of one
     * month to the first of the next is 1 month, and March of one year to January five years later
     * is (1 - 3) + 5 × 12 = 58.
     */
    internal fun calculateMonthsBetweenDates(startDateMillis: Long, endDateMillis: Long): Int {
        try {
            // A zero timestamp, a start after the end, or any conversion failure logs the problem
            // and returns 0 instead of throwing.
            if (startDateMillis == 0L || endDateMillis == 0L) {
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "calculateMonthsBetweenDates: Invalid timestamp - startDateMillis=$startDateMillis, endDateMillis=$endDateMillis"
                )
                return 0
            }

            // This case is also sent through CreditExceptionHandler.logToSumo, unlike the
            // zero-timestamp case.
            if (startDateMillis > endDateMillis) {
                val message = "calculateMonthsBetweenDates: " +
                        "Invalid date order - startDateMillis=$startDateMillis is after endDateMillis=$endDateMillis"
                CreditLoggerHelper.log(LoggerType.ERROR, message)
                CreditExceptionHandler.logToSumo("UC-SDK: $message")
                return 0
            }

            val startDate = Instant.fromEpochMilliseconds(startDateMillis).toLocalDateTime(TimeZone.UTC)
            val endDate = Instant.fromEpochMilliseconds(endDateMillis).toLocalDateTime(TimeZone.UTC)
            return ((endDate.monthNumber - startDate.monthNumber)) + ((endDate.year - startDate.year)*12)
        } catch (exception: Exception) {
            val message = "calculateMonthsBetweenDates: " +
                    "Exception during date conversion - startDateMillis=$startDateMillis, " +
                    "endDateMillis=$endDateMillis, error=${exception.message}"
            CreditLoggerHelper.log(LoggerType.ERROR, message)
            CreditExceptionHandler.logToSumo("UC-SDK: $message")
            return 0
        }
    }

    /**
     * calculateAccountUtilizationSummary
     *
     * Calculates utilization summary of various credit account types.
     */
    fun calculateAccountUtilizationSummary(creditReport: UnifiedCreditReportModel): CreditReportSummaryAccounts {
        // Builds one summary per account category and one over the open accounts of all four
        // categories. Any failure is rethrown as CALCULATE_UTILIZATION_SUMMARY_EXCEPTION.
        try{
            return CreditReportSummaryAccounts(
                revolvingAccounts = creditReport.accounts.revolving.getAccountSummary(),
                mortgageAccounts = creditReport.accounts.mortgage.getAccountSummary(),
                instalmentAccounts = creditReport.accounts.instalment.getAccountSummary(),
                otherAccounts = creditReport.accounts.otherAccounts.getAccountSummary(),
                totalOpenAccounts = openAccountsList(creditReport).getAccountSummary()
            )
        }catch (exception: Exception){
            throw FeatureBaseException(MinorErrorCode.CALCULATE_UTILIZATION_SUMMARY_EXCEPTION,
                exception.message ?: MinorErrorCode.CALCULATE_UTILIZATION_SUMMARY_EXCEPTION.message)
        }
    }

    /**
     * Returns the open accounts of the four main categories in revolving, mortgage, instalment,
     * other order; banking records and collections are not included.
     */
    private fun openAccountsList(creditReport: UnifiedCreditReportModel): List<CreditReportAccount> {
        val openAccountsList =
            listOf(
                creditReport.accounts.revolving,
                creditReport.accounts.mortgage,
                creditReport.accounts.instalment,
                creditReport.accounts.otherAccounts
            )
                .flatten()
                .filter { account -> account.isAccountOpen == true}
        return openAccountsList
    }

    /**
     * Summarizes the open accounts of a list; closed accounts are filtered out here even when the
     * caller already did so. An empty result gives zero amounts and ratio 0.0.
     */
    private fun List<CreditReportAccount>.getAccountSummary(): AccountSummary {
        val openAccounts = this.filter { it.isAccountOpen }
        if (openAccounts.isEmpty()) {
            val zeroAmount = Money(
                amount = 0.0,
                currency = Currency.UNKNOWN,
                status = MoneyStatus.UNDEFINED
            )
            return AccountSummary(
                debtToCreditRatio = 0.0,
                balanceAmount = zeroAmount,
                availableAmount = zeroAmount,
                creditLimit = zeroAmount
            )
        }
        // Missing limits and balances count as 0, and unlike card usage there is no fallback to
        // high credit, so a missing limit raises the ratio. Available is limit minus balance and
        // turns negative when the balance exceeds the limit: a limit of 1000 with a balance of
        // 1200 gives -200 and a ratio of 120.0.
        val totalCreditLimitInDouble = openAccounts.sumOf { it.amounts?.creditLimitAmount?.amount ?: 0.0 }
        val totalBalanceInDouble = openAccounts.sumOf { it.amounts?.balanceAmount?.amount ?: 0.0 }
        val firstAccount = openAccounts.firstOrNull()
        // Currency and status are taken from the first open account and applied to all three
        // totals.
        val currency = firstAccount?.amounts?.balanceAmount?.currency ?: Currency.UNKNOWN
        val status = firstAccount?.amounts?.balanceAmount?.status ?: MoneyStatus.UNDEFINED
        val ratio = calculateDebtToCreditRatio(totalBalanceInDouble, totalCreditLimitInDouble)
        return AccountSummary(
            debtToCreditRatio = ratio,
            balanceAmount = Money(totalBalanceInDouble, currency, status),
            availableAmount = Money(totalCreditLimitInDouble-totalBalanceInDouble, currency, status),
            creditLimit =Money(totalCreditLimitInDouble, currency, status)
        )
    }

    private fun calculateDebtToCreditRatio(balance: Double, creditLimit: Double): Double {
        // Gives a percentage rounded to one decimal: 1234 over 5000 is 24.68, times 10 is 246.8,
        // rounded to 247, divided by 10 is 24.7. A zero limit gives 0.0.
        return if (creditLimit == 0.0) 0.0 else (balance * 100 / creditLimit * 10).roundToInt() / 10.0
    }

    /**
     * buildScoreFactorStatus
     *
     * Builds a status based on score comparison.
     *
     * @param newValue The score or metric value from latest report.
     * @param oldValue The corresponding value from the previous report.
     * @return ScoreFactorStatus
     */
    internal fun <T : Number> buildScoreFactorStatus(
        newValue: T,
        oldValue: T?
    ): ScoreFactorStatus {
        // Without an old value the direction is NONE. Otherwise both values are compared as
        // doubles: equal values give NEUTRAL, a larger new value HIGHER and a smaller one LOWER.
        // HIGHER only means the number grew, which for marks, inquiries and utilization goes with
        // a worse rating.
        if (oldValue == null) return ScoreFactorStatus.NONE
        val newDouble = newValue.toDouble()
        val oldDouble = oldValue.toDouble()
        return when {
            newDouble == oldDouble -> ScoreFactorStatus.NEUTRAL
            newDouble > oldDouble -> ScoreFactorStatus.HIGHER
            else -> ScoreFactorStatus.LOWER
        }
    }

    /**
     * maskAccountNumber
     *
     * Keeps the last 10 characters of an account number and replaces 'x' with '*'.
     *
     * @param whatsAppAccount The actual account number.
     * @return Masked account number.
     */
    private fun maskAccountNumber(whatsAppAccount: String): String {
        // An empty number stays empty, and only lowercase x is replaced. A 15-character number
        // 1234xxxx5678901 keeps its last 10 characters, xxx5678901, and becomes ***5678901.
        // Numbers of 10 characters or fewer keep all their characters.
        if (whatsAppAccount.isEmpty()) return ""
        val lastSix =  whatsAppAccount.takeLast(10)
        return lastSix.replace('x', '*')
    }

    /**
     * Returns the mean of the month totals, or 0.0 when no account was counted.
     */
    private fun calculateAverageAccountAge(totalAccountAge: Int, accountCount: Int): Double {
        return if (accountCount > 0) totalAccountAge.toDouble() / accountCount else 0.0
    }
}
