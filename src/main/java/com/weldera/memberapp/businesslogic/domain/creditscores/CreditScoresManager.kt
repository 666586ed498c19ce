package com.weldera.memberapp.businesslogic.domain.creditscores

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.capitalizeWords
import com.rendavia.weldera.util.toJavaDate
import com.weldera.memberapp.apimiddletier.equifaxapi.model.AccountStatus
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditItemRange
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportAccount
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportProviderView
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.InternationalAddress
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Money
import com.weldera.memberapp.apimiddletier.equifaxapi.model.MonthType
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PaymentHistoryMonth
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PersonName
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.businesslogic.R
import com.weldera.memberapp.businesslogic.extension.formatForCreditScoresTab
import com.weldera.memberapp.businesslogic.extension.toDOBFormat
import com.weldera.memberapp.utility.ifNoNulls
import java.math.BigDecimal
import java.math.RoundingMode

const val EMPTY_PROVIDER_VIEWS = "providerViews_missing"

private const val EMPTY = ""
private const val NOT_AVAILABLE = "NOT AVAILABLE"
private const val ZERO_DOUBLE = 0.0
private const val US_EFX = "US_EFX"
private const val US_3B = "US_3B"

internal fun transformScoreRange(
    score: Int,
    items: List<CreditItemRange>
): Range {
    // sort by low
    val itemRanges = items.sortedBy { it.low }
    // Throws on an empty list. min is the lowest band's low, and max is the high of the band with
    // the greatest low.
    val minScore = itemRanges.first().low!!
    val maxScore = itemRanges.last().high!!
    return Range(
        min = minScore,
        max = maxScore,
        rating = itemRanges.firstOrNull {
            // range where score falls into
            it.low!! <= score && score <= it.high!!
        }?.let { matchRating ->
            ScoreRating(
                range = matchRating.name!!,
                ratingIndex = itemRanges.indexOf(matchRating),
                min = matchRating.low!!,
                max = matchRating.high!!
            )
        } ?: ScoreRating(NOT_AVAILABLE, 0, itemRanges[0].low!!, itemRanges[0].high!!)
    )
}

fun Provider.canPull(creditScoresManager: CreditScoresManager): Boolean {
    val pullDate = creditScoresManager.creditPullDate_.value
    // Returns false until the pull date has loaded as Right and no timeout is flagged. Only in
    // that case does an unsupported provider reach the throw below.
    return if (pullDate is Either.Right && !creditScoresManager.codTimeout)
        when (this) {
            // EFX may pull if either the 1B score or the 1B report is allowed. TU and EXP depend
            // only on the 3B report flag.
            Provider.EFX -> pullDate.value.isPull1BScoreAllowed == true ||
                pullDate.value.isPull1BReportAllowed == true
            Provider.TU, Provider.EXP -> pullDate.value.isPull3BReportAllowed == true
            else -> throw IllegalArgumentException("Unknown provider")
        }
    else false
}

fun efxApiCallConditionCheck(features: ProductFeatures?): Boolean {
    return isAvailableAndEnrolled(features?.creditScore1b) || isAvailableAndEnrolled(features?.creditScore3b)
}

fun hasOnlyEfxFromEfxApi(features: ProductFeatures?): Boolean {
    return isFeatureStatusAvailable(features?.creditScoreEfx) &&
        !isFeatureStatusAvailable(features?.creditScoreTu) && !isFeatureStatusAvailable(features?.creditScoreExp)
}

fun isCaCreditScore(features: ProductFeatures?): Boolean {
    // A plain let is used here, so a null status is simply not in the list and gives false.
    // ACTIVATE counts as well as AVAILABLE.
    return features?.creditScore1bCa?.featureStatus.let { it in listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE) }
}

fun has3bScores(features: ProductFeatures?): Boolean {
    return isFeatureStatusAvailable(features?.creditScore3b)
}

fun hasEfxApiCreditReports(features: ProductFeatures?): Boolean {
    return features?.run {
        (
            isFeatureStatusAvailable(creditReportsEfx) ||
                isFeatureStatusAvailable(creditReportsTu) ||
                isFeatureStatusAvailable(creditReportsExp)
            )
    } ?: false
}

fun hasTuApiCreditReports(features: ProductFeatures?): Boolean {
    return isFeatureStatusAvailable(features?.creditReports1bCa)
}

fun produceScoreHistoryGraphEntries(
    creditScoresResponse: List<EquifaxCreditScoresResponse>
): List<CreditScoreHistoryItem> {
    val graphItems = mutableListOf<CreditScoreHistoryItem>()

    creditScoresResponse.forEach { providerResponse ->
        if (!providerResponse?.providerViews.isNullOrEmpty()) {
            // first throws if a non-empty providerViews holds neither an EFX nor a CATU view. A
            // matching view without a score adds no point, and generatedDate must be present.
            providerResponse?.providerViews?.first { item ->
                item.provider == Provider.EFX || item.provider == Provider.CATU
            }?.let { providerView ->
                providerView.score?.let { score ->
                    graphItems.add(
                        CreditScoreHistoryItem(
                            score.toInt(),
                            providerView.provider!!,
                            providerResponse.generatedDate!!.formatForCreditScoresTab()
                        )
                    )
                }
            }
        }
    }

    return graphItems
}

fun transformReportResponseToReportViewModel(
    creditReportResponse: EquifaxCreditReportResponse
): List<CreditReportViewModel> {
    return mutableListOf<CreditReportViewModel>().apply {
        creditReportResponse.providerViews?.forEach { providerView ->
            val reportDate =
                when {
                    // EFX reports are dated by monthlyDate and all others by generatedDate. The
                    // chosen date must be non-null.
                    providerView.provider == Provider.EFX -> {
                        creditReportResponse.monthlyDate
                    }
                    else -> creditReportResponse.generatedDate
                }
            add(transformReportProviderToViewModel(providerView, reportDate!!))
        }
    }
}

fun transformReportProviderToViewModel(
    providerView: CreditReportProviderView,
    reportDate: Long
): CreditReportViewModel {
    val lastUpdatedDate = reportDate.formatForCreditScoresTab()
    return CreditReportViewModel(providerView.provider!!).apply {
        inquiriesViewModel = produceCreditInquiriesTabModel(providerView, lastUpdatedDate)
        personalInfoViewModel = produceCreditPersonalInfoTabModel(providerView, lastUpdatedDate)
        utilizationViewModel = produceCreditUtilizationTabModel(providerView, lastUpdatedDate)
        accountsViewModel = produceCreditAccountsTabModel(providerView, lastUpdatedDate)
        creditFreezeStatusModel = produceCreditFreezeTabModel(providerView)
        creditReportModel = produceCreditReportModel(providerView, lastUpdatedDate)
    }
}

@VisibleForTesting
fun produceCreditReportModel(
    providerView: CreditReportProviderView,
    lastUpdatedDate: String
): CreditReportModel {
    return CreditReportModel(
        providerView.provider,
        providerView.summary,
        providerView.revolvingAccounts,
        providerView.mortgageAccounts,
        providerView.installmentAccounts,
        providerView.otherAccounts,
        providerView.inquiries,
        lastUpdatedDate
    )
}

fun produceCreditFreezeTabModel(providerView: CreditReportProviderView): CreditFreezeStatusModel {
    // With no freeze data the model reports unsupported, not frozen and no dates. Null flags below
    // also count as false.
    val freezeStatus = providerView.creditFreezeStatus ?: return CreditFreezeStatusModel(
        false,
        false,
        null,
        null
    )

    return CreditFreezeStatusModel(
        freezeStatus.isFreezeSupported == true,
        freezeStatus.isFrozen == true,
        freezeStatus.freezeDate?.let { it.toJavaDate() },
        freezeStatus.freezeStatusInquiryDate?.let { it.toJavaDate() }
    )
}

fun produceCreditInquiriesTabModel(providerView: CreditReportProviderView, lastUpdatedDate: String):
    CreditInquiriesTabViewModel {
    val inquiries = mutableListOf<InquiryViewModel>().apply {
        // Every inquiry must have a contact name and a reported date.
        providerView.inquiries?.forEach { inquiry ->
            add(InquiryViewModel(inquiry.contactInformation!!.contactName!!, inquiry.reportedDate!!.formatForCreditScoresTab()))
        }
    }
    return CreditInquiriesTabViewModel(inquiries, lastUpdatedDate)
}

@SuppressLint("DefaultLocale")
fun produceCreditPersonalInfoTabModel(
    providerView: CreditReportProviderView,
    lastUpdatedDate: String
): CreditPersonalInfoTabViewModel {
    val summary = providerView.summary!!
    val subject = summary.subject!!

    fun formatName(name: PersonName): String {
        return capitalizeWords(listOf(
            name.firstName.orEmpty(),
            name.middleName.orEmpty(),
            name.lastName.orEmpty(),
            name.suffix.orEmpty()
        ).joinToString(" ").trim())
    }

    fun formatAddress(address: InternationalAddress): Pair<String, String> {
        // The first line is "line1, line2". The second joins line3 and line4 with a comma and
        // line5 with a space, so "A", "B", "C" gives "A, B C".
        val line1 = address.line1.orEmpty() + address.line2?.let { ", $it" }.orEmpty()
        val line2 = address.line3.orEmpty() + address.line4?.let { ", $it" }.orEmpty() +
            address.line5?.let { " $it" }.orEmpty()
        return Pair(line1, line2)
    }

    val formattedNames = mutableListOf<String>().apply {
        // The current name comes first, followed by aliases in their given order.
        subject.currentName?.let { add(formatName(it)) }
        subject.aliases?.forEach { alias -> add(formatName(alias)) }
    }
    val formattedDob = subject.dateOfBirth?.let { it.toDOBFormat() }
    val addresses = mutableListOf<Pair<String, String>>().apply {
        subject.currentAddress?.let { add(formatAddress(it)) }
        subject.previousAddresses?.forEach { address -> add(formatAddress(address)) }
    }.apply { removeAll { it.first.isBlank() && it.second.isBlank() } }

    return CreditPersonalInfoTabViewModel(
        formattedNames,
        lastUpdatedDate,
        formattedDob,
        addresses
    )
}

fun produceCreditUtilizationTabModel(
    providerView: CreditReportProviderView,
    lastUpdatedDate: String
): CreditUtilizationTabViewModel {
    val summary = providerView.summary!!
    // A missing total leaves an empty string rather than null.
    val totalAccountsBalance = summary.totalOpenAccounts?.balance?.formatted() ?: EMPTY

    val accountUtilizationViewModels = mutableListOf<CreditAccountUtilizationViewModel>().apply {
        summary.revolvingAccounts?.balance?.let {
            // A category card is added only when its formatted balance is non-blank. Cards keep
            // the fixed order revolving, mortgage, installment, other.
            if (it.formatted().isNotBlank()) {
                add(
                    CreditAccountUtilizationViewModel(
                        R.drawable.ic_revolving_accounts,
                        R.string.credit_cards,
                        it.formatted(),
                        R.string.accessibility_credit_account_utilization_revolving
                    )
                )
            }
        }
        summary.mortgageAccounts?.balance?.let {
            if (it.formatted().isNotBlank()) {
                add(
                    CreditAccountUtilizationViewModel(
                        R.drawable.ic_mortgage_accounts,
                        R.string.mortgage,
                        it.formatted(),
                        R.string.accessibility_credit_account_utilization_mortgage
                    )
                )
            }
        }
        summary.installmentAccounts?.balance?.let {
            if (it.formatted().isNotBlank()) {
                add(
                    CreditAccountUtilizationViewModel(
                        R.drawable.ic_installment_accounts,
                        R.string.installment_accounts,
                        it.formatted(),
                        R.string.accessibility_credit_account_utilization_installment
                    )
                )
            }
        }
        summary.otherAccounts?.balance?.let {
            if (it.formatted().isNotBlank()) {
                add(
                    CreditAccountUtilizationViewModel(
                        R.drawable.ic_other_accounts,
                        R.string.others,
                        it.formatted(),
                        R.string.accessibility_credit_account_utilization_other
                    )
                )
            }
        }
    }
    return CreditUtilizationTabViewModel(totalAccountsBalance, lastUpdatedDate, accountUtilizationViewModels)
}

fun produceCreditAccountsTabModel(
    providerView: CreditReportProviderView,
    lastUpdatedDate: String
): CreditAccountsTabViewModel {
    val accounts = mutableListOf<CreditAccountViewModel>()
    // Only banking records are flagged as banking accounts.
    transformAndCollectAccounts(providerView.bankingRecords, accounts, true)
    transformAndCollectAccounts(providerView.revolvingAccounts, accounts)
    transformAndCollectAccounts(providerView.mortgageAccounts, accounts)
    transformAndCollectAccounts(providerView.installmentAccounts, accounts)
    transformAndCollectAccounts(providerView.otherAccounts, accounts)
    transformAndCollectAccounts(providerView.tuCollections, accounts)

    return CreditAccountsTabViewModel(
        accounts.sortedBy { it.accountName.orEmpty() },
        lastUpdatedDate
    )
}

private fun transformAndCollectAccounts(
    accounts: List<CreditReportAccount>?,
    list: MutableList<CreditAccountViewModel>,
    isBanking: Boolean = false
) {
    // Accounts without an accountType are left out entirely.
    accounts?.filter { it.accountType != null }?.forEach { account ->
        list.add(transformToCreditAccountsViewModel(account, isBanking))
    }
}

fun transformToCreditAccountsViewModel(
    account: CreditReportAccount,
    isBanking: Boolean = false
): CreditAccountViewModel {
    return CreditAccountViewModel(
        account.accountName,
        account.accountOpen == true,
        account.accountNumber!!,
        account.accountStatus?.readable(),
        account.accountStatusDescription,
        account.accountCondition,
        account.accountConditionDescription,
        isBankingAccount = isBanking,
        loanType = account.loanType
    ).apply {
        accountType = account.accountType
        accountUtilization = CreditAccountUtilizationDetailModel().apply {
            creditLimit = account.creditLimitAmount?.formatted()
            balance = account.balanceAmount?.formatted()
            initialBalance = account.highCreditAmount?.formatted()

            when (account.accountType) {
                "I", "M", "Y", "INSTALLMENT", "MORTGAGE" ->
                    ifNoNulls(account.highCreditAmount?.amount, account.balanceAmount?.amount) {
                        percentageUsed = run {
                            val used = account.highCreditAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            // Installment and mortgage types report the share already paid off
                            // against the original high credit, not the share used. For example,
                            // high credit 10000 and balance 2500 give (10000 - 2500) * 100 / 10000
                            // = 75.0. A high credit of zero or less yields 100.
                            val value = if (used > ZERO_DOUBLE) (used - left) * 100 / used else 100.0
                            roundToPlaces(value.toFloat(), 1)
                        }
                    }
                else ->
                    ifNoNulls(account.creditLimitAmount?.amount, account.balanceAmount?.amount) {
                        availableCredit = run {
                            val used = account.creditLimitAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            val value = used - left
                            // Available credit is floored at zero, so an over-limit balance shows
                            // 0, in the credit limit's currency.
                            Money(if (value < ZERO_DOUBLE) ZERO_DOUBLE else value,
                                account.creditLimitAmount?.currency).formatted()
                        }
                        percentageUsed = run {
                            val used = account.creditLimitAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            // Revolving and other types report balance as a share of the credit
                            // limit. For example, limit 5000 and balance 1234 give 24.68, stored
                            // as 24.7. A limit of zero or less yields 0.
                            val value = if (used > ZERO_DOUBLE) left * 100 / used else ZERO_DOUBLE
                            roundToPlaces(value.toFloat(), 1)
                        }
                    }
            }
        }

        accountDetails = CreditAccountDetailsModel(
            (account.accountTypeDescription ?: account.accountType)?.let { accountType ->
                capitalizeWords(accountType)
            },
            account.dateOpened?.let { it.formatForCreditScoresTab() },
            account.balanceAmount?.let {
                it.formatted()
            },
            account.monthlyPayment?.let {
                it.formatted()
            },
            account.lastPaymentDate?.let { it.formatForCreditScoresTab() },
            account.lastActivityDate?.let { it.formatForCreditScoresTab() },
            account.pastDueAmount?.formatted()
        )

        contactInfo = account.contactInformation?.let {
            ContactInfoModel().apply {
                contactName = it.contactName
                it.address?.let { address ->
                    line1 = address.line1.orEmpty() + address.line2?.let { ", $it" }.orEmpty()
                    line2 = address.line3.orEmpty() + address.line4?.let { ", $it" }.orEmpty() +
                        address.line5?.let { " $it" }.orEmpty()
                }
                // The phone number is joined with dashes, for example country code, then "-area",
                // "-exchange" and "-extension", skipping missing parts.
                it.phone?.let { phone ->
                    line3 = phone.countryCode.orEmpty() +
                        phone.areaCode?.let { "-$it" }.orEmpty() +
                        phone.exchange?.let { "-$it" }.orEmpty() +
                        phone.extension?.let { "-$it" }.orEmpty()
                }
            }
        }

        // paymentHistory stays unset when the account has no history entries.
        if (!account.paymentHistory.isNullOrEmpty()) {
            var onTimeCount = 0
            var lateCount = 0

            // This lambda updates onTimeCount and lateCount on every call, so each month must be
            // passed through it exactly once or the totals are off. Null months and NO_DATA months
            // count toward neither total.
            val getPaymentStatus: (PaymentHistoryMonth?) -> PaymentStatus = { month ->
                when (month?.monthType) {
                    null -> {
                        PaymentStatus.NO_DATA
                    }
                    MonthType.POSITIVE, MonthType.CURRENT -> {
                        onTimeCount++
                        PaymentStatus.ON_TIME
                    }
                    MonthType.NEGATIVE,
                    MonthType.LATE_30_DAYS,
                    MonthType.LATE_60_DAYS,
                    MonthType.LATE_90_DAYS,
                    MonthType.LATE_120_DAYS -> {
                        lateCount++
                        PaymentStatus.LATE
                    }
                    MonthType.NO_DATA -> {
                        PaymentStatus.NO_DATA
                    }
                    else -> {
                        // Any other month type is kept as OTHER with its raw value. The month
                        // cannot be null here because null is matched above.
                        PaymentStatus.OTHER(month?.monthType!!)
                    }
                }
            }

            val months = mutableMapOf<String, List<PaymentStatus>>()
            account.paymentHistory?.sortedBy { it.year }?.let { yearsList ->
                val fromMonth = "${yearsList[0].year}"
                // mutableMapOf keeps insertion order, so the map iterates newest year first. Each
                // year holds 12 statuses, January through December.
                yearsList.reversed().forEach { year ->
                    val status = mutableListOf<PaymentStatus>().apply {
                        add(getPaymentStatus.invoke(year.january))
                        add(getPaymentStatus.invoke(year.february))
                        add(getPaymentStatus.invoke(year.march))
                        add(getPaymentStatus.invoke(year.april))
                        add(getPaymentStatus.invoke(year.may))
                        add(getPaymentStatus.invoke(year.june))
                        add(getPaymentStatus.invoke(year.july))
                        add(getPaymentStatus.invoke(year.august))
                        add(getPaymentStatus.invoke(year.september))
                        add(getPaymentStatus.invoke(year.october))
                        add(getPaymentStatus.invoke(year.november))
                        add(getPaymentStatus.invoke(year.december))
                    }
                    // If two entries share a year, the later one replaces the map value. Both are
                    // still counted in the on-time and late totals.
                    months["${year.year!!}"] = status
                }
                paymentHistory =
                    PaymentHistoryModel(
                        fromMonth,
                        onTimeCount,
                        lateCount,
                        months
                    )
            }
        }
    }
}

fun getCreditPullFeatures(provider: Provider, response: NextPullDateResponse?): List<String> {
    return when (provider) {
        // EFX always includes the 1B score code. The report code is added only when the 1B report
        // is allowed, so a null response yields the score code alone.
        Provider.EFX -> if (response?.isPull1BReportAllowed == true) listOf(SCORE1B, REPORT1B)
        else listOf(SCORE1B)
        Provider.TU,
        Provider.EXP -> listOf(SCORE3B, REPORT3B)
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

private fun roundToPlaces(value: Float, decimalPlaces: Int): Float {
    if (decimalPlaces < 0) throw IllegalArgumentException()
    // The float goes through toString so BigDecimal sees its short decimal form (24.68f becomes
    // "24.68") rather than its exact binary value. Rounding is then HALF_UP.
    return BigDecimal(value.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toFloat()
}

// Enum name with underscores replaced by spaces and each word capitalized
private fun AccountStatus.readable(): String {
    return capitalizeWords(name.replace("_", " "))
}

const val SCORE1B = "CRDTSCR_ADHOC_1B"
const val REPORT1B = "CRDTRPT_ADHOC_1B"
const val SCORE3B = "CRDTSCR_ADHOC_3B"
const val REPORT3B = "CRDTRPT_ADHOC_3B"
