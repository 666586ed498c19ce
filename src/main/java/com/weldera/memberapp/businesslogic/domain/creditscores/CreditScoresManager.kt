/*
 * Fetches the member's credit scores and reports and turns the Equifax credit API responses into
 * the view models the credit screens show. The top-level functions map score ranges, score history
 * and each provider view of a report into tab models: inquiries, personal info, utilization,
 * accounts with payment history, and freeze status. They also decide from product features which
 * requests apply. CreditScoresManager buys one Equifax access token through the member API's JWT
 * and shares it across requests it starts on the io scheduler. Each result, or its error message,
 * goes into a BehaviorSubject. The pull dates in creditPullDate_ are read by canPull and by the
 * score tab models when those are built, so the scores are built again when the dates arrive after
 * them.
 */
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
import com.weldera.memberapp.apimiddletier.equifaxapi.model.ReportType
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.businesslogic.R
import com.weldera.memberapp.businesslogic.extension.formatForCreditScoresTab
import com.weldera.memberapp.businesslogic.extension.toDOBFormat
import com.weldera.memberapp.utility.ifNoNulls
import android.app.DownloadManager
import android.net.Uri
import com.jakewharton.rx3.ReplayingShare
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditScore
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditScoreFactorEffect
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.apimiddletier.memapi.model.CreditPortalRegisterResponse
import com.weldera.memberapp.apimiddletier.memapi.model.CreditPullBody
import com.weldera.memberapp.businesslogic.Errors
import com.pritario.feature.identity.data.accessTokenObservable
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import java.math.BigDecimal
import java.math.RoundingMode

const val EMPTY_PROVIDER_VIEWS = "providerViews_missing"

/**
 * Value shown as the total balance when the summary has no formatted open-accounts balance.
 */
private const val EMPTY = ""
/**
 * Rating text given when a score falls inside none of the provider's ranges.
 */
private const val NOT_AVAILABLE = "NOT AVAILABLE"
private const val ZERO_DOUBLE = 0.0
private const val US_EFX = "US_EFX"
private const val US_3B = "US_3B"

/**
 * Builds the score gauge from the provider's ranges, so items must not be empty and every range
 * needs low and high. The gauge spans from the first range's low to the last range's high after
 * sorting by low. For ranges 300–579 "Poor", 580–669 "Fair" and 670–850 "Good" with score 700, it
 * gives bounds 300..850 and rating "Good" at index 2. With score 900 the rating falls back to
 * NOT_AVAILABLE at index 0, carrying the first range's bounds.
 */
internal fun transformScoreRange(
    score: Int,
    items: List<CreditItemRange>
): Range {
    // sort by low
    val itemRanges = items.sortedBy { it.low }
    val minScore = itemRanges.first().low!!
    val maxScore = itemRanges.last().high!!
    return Range(
        lowerBound = minScore,
        higherBound = maxScore,
        rating = itemRanges.firstOrNull {
            // range where score falls into
            it.low!! <= score && score <= it.high!!
        }?.let { matchRating ->
            ScoreRating(
                text = matchRating.name!!,
                index = itemRanges.indexOf(matchRating),
                matchedLowerBound = matchRating.low!!,
                matchedUpperBound = matchRating.high!!
            )
        } ?: ScoreRating(NOT_AVAILABLE, 0, itemRanges[0].low!!, itemRanges[0].high!!)
    )
}

/**
 * Whether a new pull may be offered for this provider. The answer comes from the manager's latest
 * pull dates, read at call time. It is false whenever no Right pull-date value has arrived or
 * codTimeout is set. EFX needs either the 1B score or the 1B report allowed, while TU and EXP need
 * the 3B report allowed. Any other provider throws, so callers must check the provider first.
 */
fun Provider.canPull(creditScoresManager: CreditScoresManager): Boolean {
    val pullDate = creditScoresManager.creditPullDate_.value
    return if (pullDate is Either.Right && !creditScoresManager.codTimeout)
        when (this) {
            Provider.EFX -> pullDate.value.isPull1BScoreAllowed == true ||
                pullDate.value.isPull1BReportAllowed == true
            Provider.TU, Provider.EXP -> pullDate.value.isPull3BReportAllowed == true
            else -> throw IllegalArgumentException("Unknown provider")
        }
    else false
}

/**
 * True when either the 1B or the 3B credit score feature is available and enrolled. refresh uses
 * it to decide whether any score request is made.
 */
fun efxApiCallConditionCheck(features: ProductFeatures?): Boolean {
    return features?.creditScore1b.isAvailableAndEnrolled() || features?.creditScore3b.isAvailableAndEnrolled()
}

fun hasOnlyEfxFromEfxApi(features: ProductFeatures?): Boolean {
    return features?.creditScoreEfx.isFeatureStatusAvailable() &&
        !features?.creditScoreTu.isFeatureStatusAvailable() && !features?.creditScoreExp.isFeatureStatusAvailable()
}

/**
 * A null feature or null status is not in the list, so it yields false. Only AVAILABLE and
 * ACTIVATE count.
 */
fun isCaCreditScore(features: ProductFeatures?): Boolean {
    return features?.creditScore1bCa?.featureStatus.let { it in listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE) }
}

fun has3bScores(features: ProductFeatures?): Boolean {
    return features?.creditScore3b.isFeatureStatusAvailable()
}

/**
 * True when any one of the EFX, TU or EXP report features is available. With no features at all it
 * is false.
 */
fun hasEfxApiCreditReports(features: ProductFeatures?): Boolean {
    return features?.run {
        (
            creditReportsEfx.isFeatureStatusAvailable() ||
                creditReportsTu.isFeatureStatusAvailable() ||
                creditReportsExp.isFeatureStatusAvailable()
            )
    } ?: false
}

fun hasTuApiCreditReports(features: ProductFeatures?): Boolean {
    return features?.creditReports1bCa.isFeatureStatusAvailable()
}

/**
 * Keeps the input order and adds at most one point per response: the first provider view that is
 * EFX or CATU and that has a score. Responses with null or empty provider views add nothing. The
 * chosen view must name its provider, and the response must carry a generated date.
 */
fun produceScoreHistoryGraphEntries(
    creditScoresResponse: List<EquifaxCreditScoresResponse>
): List<CreditScoreHistoryItem> {
    val graphItems = mutableListOf<CreditScoreHistoryItem>()

    creditScoresResponse.forEach { providerResponse ->
        if (!providerResponse?.providerViews.isNullOrEmpty()) {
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

/**
 * Each provider view becomes one report view model. EFX views are dated by the response's monthly
 * date and every other provider by its generated date. The chosen date must be present.
 */
fun transformReportResponseToReportViewModel(
    creditReportResponse: EquifaxCreditReportResponse
): List<CreditReportViewModel> {
    return mutableListOf<CreditReportViewModel>().apply {
        creditReportResponse.providerViews?.forEach { providerView ->
            val reportDate =
                when {
                    providerView.provider == Provider.EFX -> {
                        creditReportResponse.monthlyDate
                    }
                    else -> creditReportResponse.generatedDate
                }
            add(transformReportProviderToViewModel(providerView, reportDate!!))
        }
    }
}

/**
 * One formatted date is shared by every tab, and each tab model is derived separately from the
 * same provider view.
 */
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
    // Passes the raw sections of the provider view through unchanged, beside the formatted update
    // date.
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

/**
 * With no freeze status, the model says freeze is unsupported and not frozen, with no dates. Null
 * flags inside a present status also count as false.
 */
fun produceCreditFreezeTabModel(providerView: CreditReportProviderView): CreditFreezeStatusModel {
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
    // Every inquiry must carry a contact name and a reported date. The list keeps the order of the
    // provider view.
    val inquiries = mutableListOf<InquiryViewModel>().apply {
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

    // Joins first, middle, last name and suffix with single spaces, trims only the ends, then
    // applies capitalizeWords.
    fun formatName(name: PersonName): String {
        return listOf(
            name.firstName.orEmpty(),
            name.middleName.orEmpty(),
            name.lastName.orEmpty(),
            name.suffix.orEmpty()
        ).joinToString(" ").trim().capitalizeWords()
    }

    fun formatAddress(address: InternationalAddress): Pair<String, String> {
        val line1 = address.line1.orEmpty() + address.line2?.let { ", $it" }.orEmpty()
        val line2 = address.line3.orEmpty() + address.line4?.let { ", $it" }.orEmpty() +
            address.line5?.let { " $it" }.orEmpty()
        return Pair(line1, line2)
    }

    // The current name comes first, followed by the aliases in the order the report gives them.
    val formattedNames = mutableListOf<String>().apply {
        subject.currentName?.let { add(formatName(it)) }
        subject.aliases?.forEach { alias -> add(formatName(alias)) }
    }
    val formattedDob = subject.dateOfBirth?.let { it.toDOBFormat() }
    // The current address comes first, then the previous ones. Any address whose two lines are
    // both blank is dropped afterwards.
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
    // The summary must be present. A missing total balance shows as EMPTY rather than failing.
    val summary = providerView.summary!!
    val totalAccountsBalance = summary.totalOpenAccounts?.balance?.formatted() ?: EMPTY

    // Cards are added in a fixed order: credit cards, mortgage, installment, then other. A
    // category gets a card only when its balance exists and formats to non-blank text.
    val accountUtilizationViewModels = mutableListOf<CreditAccountUtilizationViewModel>().apply {
        summary.revolvingAccounts?.balance?.let {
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
    // Banking records come first and are the only ones flagged as banking. Collections from TU are
    // added last.
    val accounts = mutableListOf<CreditAccountViewModel>()
    transformAndCollectAccounts(providerView.bankingRecords, accounts, true)
    transformAndCollectAccounts(providerView.revolvingAccounts, accounts)
    transformAndCollectAccounts(providerView.mortgageAccounts, accounts)
    transformAndCollectAccounts(providerView.installmentAccounts, accounts)
    transformAndCollectAccounts(providerView.otherAccounts, accounts)
    transformAndCollectAccounts(providerView.tuCollections, accounts)

    // The sort treats a missing name as empty text, so unnamed accounts come first. Accounts with
    // equal names keep their collection order.
    return CreditAccountsTabViewModel(
        accounts.sortedBy { it.accountName.orEmpty() },
        lastUpdatedDate
    )
}

/**
 * Accounts without an account type are skipped entirely.
 */
private fun transformAndCollectAccounts(
    accounts: List<CreditReportAccount>?,
    list: MutableList<CreditAccountViewModel>,
    isBanking: Boolean = false
) {
    accounts?.filter { it.accountType != null }?.forEach { account ->
        list.add(transformToCreditAccountsViewModel(account, isBanking))
    }
}

fun transformToCreditAccountsViewModel(
    account: CreditReportAccount,
    isBanking: Boolean = false
): CreditAccountViewModel {
    // The account number must be present. The status enum is turned into words by replacing
    // underscores with spaces.
    return CreditAccountViewModel(
        account.accountName,
        account.accountOpen == true,
        account.accountNumber!!,
        account.accountStatus?.readable(),
        account.accountStatusDescription,
        account.accountCondition,
        account.accountConditionDescription,
        isBankingRecord = isBanking,
        loanType = account.loanType
    ).apply {
        accountType = account.accountType
        accountUtilization = CreditAccountUtilizationDetailModel().apply {
            creditLimit = account.creditLimitAmount?.formatted()
            balance = account.balanceAmount?.formatted()
            initialBalance = account.highCreditAmount?.formatted()

            // Loan-like types measure how much has been paid down. For a high credit of 20000 with
            // a balance of 15000, that is (20000 - 15000) * 100 / 20000 = 25.0. A high credit of
            // zero or less gives 100.0. The block's non-null assertions rely on both amounts being
            // present.
            when (account.accountType) {
                "I", "M", "Y", "INSTALLMENT", "MORTGAGE" ->
                    arrayOf(account.highCreditAmount?.amount, account.balanceAmount?.amount).ifNoNulls {
                        percentageUsed = run {
                            val used = account.highCreditAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            val value = if (used > ZERO_DOUBLE) (used - left) * 100 / used else 100.0
                            roundToPlaces(value.toFloat(), 1)
                        }
                    }
                else ->
                    arrayOf(account.creditLimitAmount?.amount, account.balanceAmount?.amount).ifNoNulls {
                        availableCredit = run {
                            val used = account.creditLimitAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            val value = used - left
                            Money(if (value < ZERO_DOUBLE) ZERO_DOUBLE else value,
                                account.creditLimitAmount?.currency).formatted()
                        }
                        percentageUsed = run {
                            val used = account.creditLimitAmount!!.amount!!
                            val left = account.balanceAmount!!.amount!!
                            val value = if (used > ZERO_DOUBLE) left * 100 / used else ZERO_DOUBLE
                            roundToPlaces(value.toFloat(), 1)
                        }
                    }
            }
        }

        // The type description is preferred, with the type code as a fallback. Each date and
        // amount stays null when missing.
        accountDetails = CreditAccountDetailsModel(
            (account.accountTypeDescription ?: account.accountType)?.let { accountType ->
                accountType.capitalizeWords()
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
                it.phone?.let { phone ->
                    line3 = phone.countryCode.orEmpty() +
                        phone.areaCode?.let { "-$it" }.orEmpty() +
                        phone.exchange?.let { "-$it" }.orEmpty() +
                        phone.extension?.let { "-$it" }.orEmpty()
                }
            }
        }

        if (!account.paymentHistory.isNullOrEmpty()) {
            var onTimeCount = 0
            var lateCount = 0

            // The mapper also counts as it maps, so onTimeCount and lateCount end up covering
            // every month of every year passed through it. POSITIVE and CURRENT count as on time.
            // NEGATIVE and the 30- to 120-day late types count as late. A missing month or NO_DATA
            // counts as neither, and any other type is kept as OTHER.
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
                        PaymentStatus.OTHER(month?.monthType!!)
                    }
                }
            }

            val months = mutableMapOf<String, List<PaymentStatus>>()
            // The years are sorted oldest first, so fromMonth takes the earliest year. They are
            // then walked newest first. The map keeps insertion order, so its keys run from the
            // newest year to the oldest. Each entry holds twelve statuses, January through
            // December, and each year must be present. A repeated year replaces the earlier entry,
            // but its months are still counted.
            account.paymentHistory?.sortedBy { it.year }?.let { yearsList ->
                val fromMonth = "${yearsList[0].year}"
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

/**
 * Picks the product codes a pull buys. EFX gets the 1B score alone, or the 1B score and report
 * when the pull dates allow a 1B report. TU and EXP get the 3B score and report. Any other
 * provider throws.
 */
fun getCreditPullFeatures(provider: Provider, response: NextPullDateResponse?): List<String> {
    return when (provider) {
        Provider.EFX -> if (response?.isPull1BReportAllowed == true) listOf(SCORE1B, REPORT1B)
        else listOf(SCORE1B)
        Provider.TU,
        Provider.EXP -> listOf(SCORE3B, REPORT3B)
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

/**
 * Goes through the float's decimal text, not its binary value, so 24.65f rounds half up to 24.7
 * instead of being treated as 24.6499…. Negative place counts are rejected.
 */
private fun roundToPlaces(value: Float, decimalPlaces: Int): Float {
    if (decimalPlaces < 0) throw IllegalArgumentException()
    return BigDecimal(value.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toFloat()
}

// Enum name with underscores replaced by spaces and each word capitalized
private fun AccountStatus.readable(): String {
    return name.replace("_", " ").capitalizeWords()
}

const val SCORE1B = "CRDTSCR_ADHOC_1B"
const val REPORT1B = "CRDTRPT_ADHOC_1B"
const val SCORE3B = "CRDTSCR_ADHOC_3B"
const val REPORT3B = "CRDTRPT_ADHOC_3B"

/**
 * Passed as the format argument of the score and score history requests.
 */
private const val SCORE_FORMAT = "json"
/**
 * Grant type sent with the JWT assertion when the access token is requested.
 */
private const val JWT_BEARER_GRANT = "urn:ietf:params:oauth:grant-type:jwt-bearer"

/**
 * The member's credit scores, reports and their history, from the Equifax credit API (reached with
 * an access token the member API's JWT buys) and the member API's credit pulls. Each result goes
 * to a subject the credit screens observe.
 */
class CreditScoresManager @Inject constructor(
    private val memberApi: MemberApi,
    private val equifaxApi: EquifaxApi,
    private val schedulerProvider: ISchedulerProvider,
    private val coroutineContextProvider: ICoroutineContextProvider,
) {
    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so a screen that
     * subscribes after a refresh still receives the result. In the String-keyed subjects, Left
     * carries an error message.
     */
    val creditScores_: BehaviorSubject<Either<String, List<CreditScoreTabModel>>> = BehaviorSubject.create()
    val creditReport_: BehaviorSubject<Either<String, List<CreditReportViewModel>>> = BehaviorSubject.create()
    val credit3BReport_: BehaviorSubject<Either<String, List<CreditReportViewModel>>> = BehaviorSubject.create()
    val previous1BCreditReport_: BehaviorSubject<Either<String, List<CreditReportViewModel>>> = BehaviorSubject.create()
    val previous3BCreditReport_: BehaviorSubject<Either<String, List<CreditReportViewModel>>> = BehaviorSubject.create()
    val creditReportList_: BehaviorSubject<Either<String, List<CreditReportDownloadItemModel>>> = BehaviorSubject.create()
    val creditPullDate_: BehaviorSubject<Either<String, NextPullDateResponse>> = BehaviorSubject.create()
    /**
     * In these Int-keyed subjects, every failure path in this class publishes Left(-1).
     */
    val creditScoreHistory_: BehaviorSubject<Either<Int, List<CreditScoreHistoryItem>>> = BehaviorSubject.create()
    val creditScoreDiff_: BehaviorSubject<Either<Int, CreditScoreDiffModel>> = BehaviorSubject.create()
    val previousCreditScoreTU_: BehaviorSubject<Either<Int, Pair<CreditScore, Long>>> = BehaviorSubject.create()
    val previousCreditScoreEXP_: BehaviorSubject<Either<Int, Pair<CreditScore, Long>>> = BehaviorSubject.create()
    /**
     * Receives the provider of a refused pull together with the error message.
     */
    val creditPullFail_: BehaviorSubject<Pair<Provider, String>> = BehaviorSubject.create()

    /** Set when a credit pull waited too long: pulls are then offered regardless of the pull dates. */
    var codTimeout = false
    var shouldShowRateApp = false
    var showLLOnboardingCredit = false

    /** The last Equifax access token, which report downloads send. */
    private var efxAccessToken: String? = null

    /** The last latest-scores response, whose models are built again once the pull dates arrive. */
    @Volatile
    private var lastScoresResponse: EquifaxCreditScoresResponse? = null

    /**
     * The member API access token. Every member API call in this class starts from it.
     */
    private fun memberToken(): Observable<String> = accessTokenObservable(coroutineContextProvider)

    /** An Equifax access token, bought with the JWT and vendor settings the member API hands out. */
    private fun efxAccessToken(): Observable<String> = memberToken()
        .flatMap { memberApi.jwtToken(it) }
        .flatMap { jwt ->
            Observable.wrap(JwtTokenExtractor.apply(jwt)).flatMap { assertion ->
                equifaxApi.requestAccessToken(jwt.vendorInfo?.scope.orEmpty(), JWT_BEARER_GRANT, jwt.vendorInfo?.equifaxApiKey.orEmpty(), assertion)
            }
        }
        .doOnError(AccessTokenErrorLogger)
        .flatMap(AccessTokenExtractor)
        .doOnNext { efxAccessToken = it }

    /**
     * Value of the Authorization header for the Equifax API requests and the report download.
     */
    private fun bearer(token: String) = "Bearer $token"

    /**
     * Requests, for the member's current [productFeatures], what their plan offers: the pull dates,
     * the latest scores (EFX, merged into the 3-bureau ones when the plan has them), the score
     * history and its last change, the latest report and the list of reports.
     */
    fun requestCreditScores(productFeatures: Observable<ProductFeatures>) {
        // Uses only the first feature emission and runs on the io scheduler. Errors from the
        // feature stream are ignored. The individual results arrive later through the subjects.
        productFeatures.take(1).subscribeOn(schedulerProvider.io()).subscribe({ refresh(it) }, {})
    }

    internal fun refresh(features: ProductFeatures) {
        // Pull dates of this refresh rebuild only scores of this refresh.
        lastScoresResponse = null
        // The pull dates are requested independently of the Equifax requests below. This runs even
        // when the plan has neither scores nor reports.
        if (NextPullDateEligibilityPredicate.test(features)) requestNextPullDate()
        val scores = efxApiCallConditionCheck(features)
        val reports = hasEfxApiCreditReports(features)
        if (!scores && !reports) return
        // ReplayingShare lets the Equifax requests below share one token request while it runs,
        // and hands the last token to subscribers that arrive later.
        val token = efxAccessToken().compose(ReplayingShare.instance())
        if (scores) {
            val efxScores = token.flatMap { equifaxApi.requestEquifaxCreditScores(SCORE_FORMAT, bearer(it)) }
                .doOnError(CreditScoresErrorLogger)
                .flatMap(ProviderViewsValidator)
            // the 3-bureau scores, with the Equifax score put in their Equifax place (the merger takes the Equifax scores first)
            val latest = if (has3bScores(features)) {
                // Zips the first EFX response with the 3-bureau response. A failed 3-bureau
                // request becomes a Left message, so the zip still emits and only a failed EFX
                // request fails the scores.
                efxScores.zipWith(token.flatMap { equifaxApi.requestAllCreditScores(SCORE_FORMAT, bearer(it)) }
                    .doOnError(AllCreditScoresErrorLogger())
                    .flatMap(AllCreditScoresResponseCheck())
                    .map<Either<String, EquifaxCreditScoresResponse>> { Either.Right(it) }
                    .onErrorReturn { Either.Left(it.toString()) }, CreditScoresEfxMerger())
            } else efxScores
            // one request for the latest scores, which the score change below also waits for
            val scoreModels = latest.map { lastScoresResponse = it; it.toTabModels() }
                .subscribeOn(schedulerProvider.io())
                .cache()
            scoreModels.subscribe({ creditScores_.onNext(Either.Right(it)) }, { creditScores_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
            if (CreditHistoryAvailablePredicate().test(features)) {
                token.flatMap { equifaxApi.requestCreditScoreHistory(SCORE_FORMAT, bearer(it)) }
                    .doOnError(CreditScoreHistoryErrorLogger())
                    .flatMap(ScoreHistorySorter)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ history ->
                        creditScoreHistory_.onNext(Either.Right(produceScoreHistoryGraphEntries(history)))
                        // The score change is computed only after the history arrives, reusing the
                        // cached scores. With no EFX model, or when the scores fail, the change is
                        // published as Left(-1).
                        scoreModels.subscribe({ models ->
                            val efxModel = models.firstOrNull { it.provider == Provider.EFX }
                            creditScoreDiff_.onNext(efxModel?.let { Either.Right(CreditScoreDiffCombiner().apply(it, history)) } ?: Either.Left(-1))
                        }, { creditScoreDiff_.onNext(Either.Left(-1)) })
                    }, {
                        // A failed history leaves the score change without a base, so both
                        // subjects get Left(-1).
                        creditScoreHistory_.onNext(Either.Left(-1))
                        creditScoreDiff_.onNext(Either.Left(-1))
                    })
            }
        }
        if (reports) {
            // the latest 3-bureau report (a request of its own each time: the merger changes the response it is given)
            val threeBureau = features.creditReports3b.isFeatureStatusAvailable()
            // A lambda, so each call builds a new request.
            val all3B = { token.flatMap { equifaxApi.requestAllCreditReports(bearer(it)) }.doOnError(AllCreditReportsErrorLogger()).flatMap(AllCreditReportsResponseCheck()) }
            // The latest report. With the 3-bureau feature it is zipped with a fresh 3-bureau
            // request, and a failure of that request becomes a Left message so the latest EFX
            // report still gets through.
            val latestEfx = token.flatMap { equifaxApi.requestCreditReportLatest(bearer(it)) }
                .doOnError(CreditReportLatestErrorLogger())
                .flatMap(CreditReportLatestResponseCheck())
            // with the 3-bureau reports, the latest report is the 3-bureau one with the Equifax report in its Equifax place
            (if (threeBureau) latestEfx.zipWith(all3B().map<Either<String, EquifaxCreditReportResponse>> { Either.Right(it) }
                .onErrorReturn { Either.Left(it.toString()) }, CreditReportEfxMerger()) else latestEfx)
                .map(EfxReportMerger)
                .map(ReportViewModelMapper)
                .subscribeOn(schedulerProvider.io())
                .subscribe({ creditReport_.onNext(Either.Right(it)) }, { creditReport_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
            // Only entries that have both an id and a generated date are kept, which the
            // assertions below rely on. cache() makes one list request serve the download list and
            // both previous-report lookups.
            val list = token.flatMap { equifaxApi.requestCreditReportsList(bearer(it)) }
                .doOnError(CreditReportsListErrorLogger())
                .map { list -> list.filter { it.id != null && it.generatedDate != null } }
                .subscribeOn(schedulerProvider.io())
                .cache()
            list.map { reports -> reports.map { CreditReportDownloadItemModel(it.id!!, it.generatedDate!!.formatForCreditScoresTab(), it.reportType) } }
                .subscribe({ creditReportList_.onNext(Either.Right(it)) }, { creditReportList_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
            // the report before the latest, whose Equifax view the score insights compare the latest one with
            list.flatMap { reports -> reports.sortedByDescending { it.generatedDate }.getOrNull(1)?.let { previous ->
                token.flatMap { equifaxApi.requestPreviousCreditReport(previous.id!!, bearer(it)) }
            } ?: Observable.empty<EquifaxCreditReportResponse>() }
                .map { response -> transformReportResponseToReportViewModel(response).filter { it.provider == Provider.EFX } }
                .subscribe({ previous1BCreditReport_.onNext(Either.Right(it)) }, { previous1BCreditReport_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
            if (threeBureau) {
                // the latest 3-bureau report, and the one before it with its TransUnion and Experian scores, which the 3-bureau insights compare
                all3B().flatMap(ThreeBureauReportMapper)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ credit3BReport_.onNext(Either.Right(it)) }, { credit3BReport_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
                // Unlike the lookup above, only US_3B reports are considered here.
                list.flatMap { reports -> reports.filter { it.reportType == ReportType.US_3B }.sortedByDescending { it.generatedDate }.getOrNull(1)?.let { previous ->
                    token.flatMap { equifaxApi.requestPreviousCreditReport(previous.id!!, bearer(it)) }
                } ?: Observable.empty<EquifaxCreditReportResponse>() }
                    .doOnNext { response ->
                        response.providerViews.orEmpty().forEach { view ->
                            val previousScore = view.summary?.creditScore?.let { score -> Either.Right(score to (response.generatedDate ?: 0L)) }
                            // Publishes each TU or EXP summary score with the report's generated
                            // date, or 0 when the date is missing. Views of other providers, or
                            // views without a score, publish nothing.
                            if (previousScore != null && view.provider == Provider.TU) previousCreditScoreTU_.onNext(previousScore)
                            if (previousScore != null && view.provider == Provider.EXP) previousCreditScoreEXP_.onNext(previousScore)
                        }
                    }
                    .flatMap(ThreeBureauReportMapper)
                    .subscribe({ previous3BCreditReport_.onNext(Either.Right(it)) }, { previous3BCreditReport_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
            }
        }
    }

    /**
     * Uses the member API, not the Equifax token.
     */
    private fun requestNextPullDate() {
        memberToken().flatMap { memberApi.getNextPullDate(it) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                creditPullDate_.onNext(Either.Right(it))
                // The score models read the pull dates when they are built. When the scores of
                // this refresh arrived first, they are built again here so canPull and the next
                // pull date reflect the new dates.
                lastScoresResponse?.let { response -> creditScores_.onNext(Either.Right(response.toTabModels())) }
            }, { creditPullDate_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
    }

    private fun EquifaxCreditScoresResponse.toTabModels(): List<CreditScoreTabModel> {
        // Stays null until a Right pull-date value arrives, and then the next pull date is left
        // null.
        val pullDate = (creditPullDate_.value as? Either.Right)?.value
        // Views missing a score, a provider or score ranges are skipped. This keeps the assertions
        // below and transformScoreRange's non-empty precondition valid.
        return providerViews.orEmpty()
            .filter { it.score != null && it.provider != null && !it.scoreRanges.isNullOrEmpty() }
            .map { view ->
                val provider = view.provider!!
                CreditScoreTabModel(
                    score = view.score!!,
                    provider = provider,
                    updatedDate = (monthlyDate ?: generatedDate)?.formatForCreditScoresTab(),
                    range = transformScoreRange(view.score!!, view.scoreRanges!!),
                    reasons = view.scoreReasons.orEmpty().map {
                        ScoreReason(it.creditScoreFactorEffect == CreditScoreFactorEffect.HELPING, it.description.orEmpty(), it.code)
                    },
                    newReportAllowed = provider in listOf(Provider.EFX, Provider.TU, Provider.EXP) && provider.canPull(this@CreditScoresManager),
                    nextAvailablePullDate = if (provider == Provider.EFX) pullDate?.nextAvailable1BScorePullDate else pullDate?.nextAvailable3BReportPullDate,
                )
            }
    }

    /**
     * Pulls a new EFX report with [features] (the score and report products the pull buys); the
     * scores are then requested again. A refused pull goes to [creditPullFail_] for [provider].
     */
    fun requestNewEfxCreditScore(productFeatures: Observable<ProductFeatures>, features: List<String>, provider: Provider) {
        // A successful pull starts a full refresh through requestCreditScores. A failure is
        // reported for the provider the caller passed.
        memberToken().flatMap { memberApi.requestNewEfxCreditReport(body = CreditPullBody(features), accessToken = it) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ requestCreditScores(productFeatures) }, { creditPullFail_.onNext(provider to Errors.extractErrorMessage(it)) })
    }

    /** Pulls a new TransUnion report; the scores are then requested again. */
    fun requestNewTUCreditScore(productFeatures: Observable<ProductFeatures>) {
        // Same flow as the EFX pull, except that a failure is always reported for TU.
        memberToken().flatMap { memberApi.requestNewTuCreditReport(accessToken = it) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ requestCreditScores(productFeatures) }, { creditPullFail_.onNext(Provider.TU to Errors.extractErrorMessage(it)) })
    }

    /** The link to the member's credit portal. */
    fun fetchCreditViewCta(): Observable<CreditPortalRegisterResponse> =
        memberToken().flatMap { memberApi.getCreditPortalCta(it) }.subscribeOn(schedulerProvider.io())

    /** A download of the report at [uri], authorized with the member's Equifax access token. */
    fun getDownloadReportRequest(uri: Uri): DownloadManager.Request =
        DownloadManager.Request(uri).addRequestHeader("Authorization", bearer(efxAccessToken.orEmpty()))
}
