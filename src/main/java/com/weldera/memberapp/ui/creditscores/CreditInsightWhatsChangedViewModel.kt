/*
 * Turns two credit reports into per-factor lists of localized "what changed" lines and publishes
 * them as a StateFlow of WhatsChangedState. fetchWhatsChangedReport subscribes to the manager's
 * current report stream, picks a current and a previous CreditReportModel for the selected tab,
 * and passes each pair to produceCreditScoreFactorsChangedModel. That method runs six comparison
 * methods. They match accounts or inquiries across the two reports with the find helpers and build
 * text from app resources. Calling fetchWhatsChangedReport again cancels the earlier job, which
 * stops its subscription before the new one takes over.
 */
package com.weldera.memberapp.ui.creditscores

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportAccount
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Inquiry
import com.weldera.memberapp.apimiddletier.equifaxapi.model.MonthType
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PaymentHistoryMonth
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PaymentHistoryYear
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportViewModel
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.full.memberProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Every message is built with app's resources, so the text follows the application's resource
 * configuration. creditScoresManager supplies the report streams and their latest values, and
 * schedulerProvider supplies the threads for the subscription.
 */
class CreditInsightWhatsChangedViewModel @Inject constructor(
    private val app: Application,
    val creditScoresManager: CreditScoresManager,
    val schedulerProvider: ISchedulerProvider
) : AndroidViewModel(app) {

    /**
     * Starts from the default WhatsChangedState. Each later write replaces the whole value with
     * either Error or Content plus the full factor list, never a partial update.
     */
    private val _whatsChangedState = MutableStateFlow(WhatsChangedState())
    val whatsChangedState: StateFlow<WhatsChangedState> = _whatsChangedState.asStateFlow()

    /**
     * Holds the coroutine that keeps the current subscription alive, so a later fetch can cancel
     * it before starting another.
     */
    private var fetchJob: Job? = null

    fun fetchWhatsChangedReport(selectedTabIndex: Int) {
        // Cancelling the previous job runs its finally block, which disposes the old subscription,
        // so the earlier tab stops writing to the state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            // subscribeOn moves the upstream work to the io scheduler and observeOn delivers each
            // result on the ui scheduler, so the state is written from the ui scheduler.
            val subscription = creditScoresManager.creditReport_
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Only creditReport_ is observed. The previous and 3B reports are read as
                    // their values at each emission, so a change to those alone does not
                    // recompute. A Left result gives the Error state.
                    if (it is Either.Left<*>) {
                        _whatsChangedState.value = WhatsChangedState(
                            viewState = ViewState.Error
                        )
                        return@subscribe
                    }
                    // Past the early return the value is a Right, so this holds the current report
                    // list. Each of the other three lists becomes null when its latest value is
                    // not a Right.
                    val currentModelCreditResult: List<CreditReportViewModel>? =
                        if (it is Either.Left<*>) null else (it as Either.Right<List<CreditReportViewModel>>).value
                    val previousModelCreditResult: List<CreditReportViewModel>? =
                        (creditScoresManager.previous1BCreditReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value
                    val current3BModelCreditResult: List<CreditReportViewModel>? =
                        (creditScoresManager.credit3BReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value
                    val previous3BModelCreditResult: List<CreditReportViewModel>? =
                        (creditScoresManager.previous3BCreditReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value

                    // Collects factors from every model that passes the branch filter, so several
                    // matching models would append their sections one after another.
                    val changedFactors = mutableListOf<WhatsChangedState.FactorChanged>()

                    // The tab index is also compared with provider ordinals. A tab index that
                    // matches no branch, or a null current list on the TU or EXP tabs, falls
                    // through and still yields Content with an empty list.
                    when {
                        // On the EFX tab, each current 1B model whose provider has ordinal 0 is
                        // paired with the first ordinal-0 model of the previous 1B report.
                        selectedTabIndex == Provider.EFX.ordinal -> {
                            currentModelCreditResult?.filter {
                                it.provider.ordinal == 0
                            }?.forEach { model ->
                                val currentModel = model.creditReportModel
                                val previousModel =
                                    previousModelCreditResult?.firstOrNull {
                                        it.provider.ordinal == 0
                                    }?.creditReportModel

                                // Without both models there is nothing to compare, so that model
                                // adds no factors and no error is raised.
                                if (currentModel != null && previousModel != null) {
                                    val changedList = produceCreditScoreFactorsChangedModel(
                                        currentModel,
                                        previousModel,
                                    )
                                    changedFactors.addAll(changedList)
                                }
                            }

                        }

                        (selectedTabIndex == Provider.TU.ordinal || selectedTabIndex == Provider.EXP.ordinal) && currentModelCreditResult?.size == 1 -> {
                            // a single current report: compare the 3B report with the previous 3B report
                            current3BModelCreditResult?.filter {
                                // Only the 3B entries for the selected provider are compared, each
                                // against the first previous 3B entry with the same ordinal.
                                it.provider.ordinal == selectedTabIndex
                            }?.forEach { model ->
                                val currentModel = model.creditReportModel
                                val previousModel =
                                    previous3BModelCreditResult?.firstOrNull {
                                        it.provider.ordinal == selectedTabIndex
                                    }?.creditReportModel

                                if (currentModel != null && previousModel != null) {
                                    val changedList = produceCreditScoreFactorsChangedModel(
                                        currentModel,
                                        previousModel,
                                    )
                                    changedFactors.addAll(changedList)
                                }
                            }
                        }

                        (selectedTabIndex == Provider.TU.ordinal || selectedTabIndex == Provider.EXP.ordinal) && currentModelCreditResult != null -> {
                            // Reached when the current list is non-null with any size but 1,
                            // including empty. Current entries for the selected provider are
                            // compared with the previous 3B report, not with the previous 1B
                            // report.
                            currentModelCreditResult.filter {
                                it.provider.ordinal == selectedTabIndex
                            }.forEach { model ->
                                val currentModel = model.creditReportModel
                                val previousModel = previous3BModelCreditResult
                                    ?.firstOrNull {
                                        it.provider.ordinal == selectedTabIndex
                                    }?.creditReportModel

                                if (currentModel != null && previousModel != null) {
                                    val changedList = produceCreditScoreFactorsChangedModel(
                                        currentModel,
                                        previousModel,
                                    )
                                    changedFactors.addAll(changedList)
                                }
                            }
                        }
                    }

                    // Content is set even when no factor changed. The collected list is copied
                    // into an immutable one before it is published.
                    _whatsChangedState.value = WhatsChangedState(
                        viewState = ViewState.Content,
                        changedFactors.toImmutableList(),
                    )
                }, {
                    // An error from the stream ends in Error. Since an error terminates the
                    // subscription, later report updates are not seen until
                    // fetchWhatsChangedReport is called again.
                    _whatsChangedState.value = WhatsChangedState(
                        viewState = ViewState.Error
                    )
                })
            try {
                // Keeps the coroutine suspended so the subscription lives as long as the job.
                // Cancellation by a new fetch, or by viewModelScope when the view model is
                // cleared, runs the finally block.
                awaitCancellation()
            } finally {
                // Disposing stops further emissions from writing state for a tab that is no longer
                // selected.
                subscription.dispose()
            }
        }

    }

    @VisibleForTesting
    fun calculatePaymentHistoryPercentage(paymentHistory: List<PaymentHistoryYear>): Int {
        var totalMonth = 0
        var totalMonthNegative = 0

        for (year in paymentHistory) {
            for (property in PaymentHistoryYear::class.memberProperties) {
                if (property.name != "year") {
                    // count total months records
                    totalMonth++
                    // count total negative months payment
                    if ((property.get(year) as? PaymentHistoryMonth)?.monthType == MonthType.NEGATIVE) {
                        totalMonthNegative++
                    }
                }
            }
        }


        // Stays 0 for an empty list, so an account with no months reads as 0 percent rather than
        // dividing by zero.
        var percentage = 0.0
        // avoid divide by 0
        if (totalMonth != 0) {
            // Calculate percentage
            // e.g (total Months - total Months Negative) = total Months Positive
            // then the percentage should be total Months Positive / total Months * 100
            percentage = (totalMonth - totalMonthNegative).toDouble() / totalMonth * 100
        }

        // roundToInt rounds to the nearest whole number. For example, 24 months with 3 negative
        // gives 21 / 24 * 100 = 87.5, which is returned as 88.
        return percentage.roundToInt();
    }

    /**
     * Linear search for the first account whose accountNumber and dateOpened both equal the
     * target's. Two nulls compare equal, so accounts missing both fields match each other. Returns
     * null when nothing matches.
     */
    private fun findCreditReportAccount(
        creditReportAccount: CreditReportAccount,
        previousPaymentAccountList: List<CreditReportAccount>
    ): CreditReportAccount? {
        var previousCreditReportAccount: CreditReportAccount? = null
        for (revolvingAccount in previousPaymentAccountList) {
            if (revolvingAccount.accountNumber == creditReportAccount.accountNumber && revolvingAccount.dateOpened == creditReportAccount.dateOpened) {
                previousCreditReportAccount = revolvingAccount
                break
            }
        }

        return previousCreditReportAccount
    }

    @VisibleForTesting
    fun getPaymentHistoryChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel,
    ): ImmutableList<String> {

        val paymentHistoryChangedFactor = mutableListOf<String>()

        // The four account groups are merged into one list. A null group is skipped by
        // listOfNotNull rather than causing a failure.
        val currentAccountLists = listOfNotNull(
            currentReportModel.revolvingAccounts,
            currentReportModel.mortgageAccounts,
            currentReportModel.installmentAccounts,
            currentReportModel.otherAccounts
        ).flatten()

        val previousLists = listOfNotNull(
            previousReportModel.revolvingAccounts,
            previousReportModel.mortgageAccounts,
            previousReportModel.installmentAccounts,
            previousReportModel.otherAccounts
        ).flatten()


        for (currentAccount in currentAccountLists) {

            val currentPaymentHistory = currentAccount.paymentHistory

            // Closed accounts, accounts whose accountOpen is null, and accounts with null or empty
            // history produce nothing here.
            if (currentAccount.accountOpen == true && !currentPaymentHistory.isNullOrEmpty()) {
                val currentPercentage =
                    calculatePaymentHistoryPercentage(currentPaymentHistory)

                val previousAccount = findCreditReportAccount(
                    currentAccount,
                    previousLists
                )

                val previousPaymentHistory = previousAccount?.paymentHistory

                // A matched previous account with an empty history list still takes this branch,
                // and its percentage counts as 0. Example: previous 90 and current 95 gives one
                // line showing 90, then 95; equal percentages give no line.
                if (previousAccount != null && previousPaymentHistory != null) {
                    val previousPercentage =
                        calculatePaymentHistoryPercentage(previousPaymentHistory)


                    if (currentPercentage != previousPercentage) {
                        val result = app.getString(
                            R.string.whats_changed_payment_history,
                            getAccountNameFormatted(
                                currentAccount.accountName,
                                currentAccount.accountNumber
                            ),
                            previousPercentage.toString(),
                            currentPercentage.toString()
                        )

                        paymentHistoryChangedFactor.add(result)
                    }

                } else if (currentPaymentHistory.isNotEmpty()) {
                    // if it's new account add change
                    val result = app.getString(
                        R.string.whats_changed_payment_history_zero,
                        getAccountNameFormatted(
                            currentAccount.accountName,
                            currentAccount.accountNumber
                        ),
                        currentPercentage.toString(),
                    )

                    // This line shows only the current percentage. It is used when no previous
                    // account matched, or when the match has a null history.
                    paymentHistoryChangedFactor.add(result)
                }

            }

        }

        return paymentHistoryChangedFactor.toImmutableList()
    }

    @VisibleForTesting
    fun getAccountNameFormatted(
        accountName: String?,
        accountNumber: String?,
    ): String {
        val accountNumberFormatted = accountNumber?.let {
            if (it.isEmpty()) {
                null
            } else {
                // Keeps at most the last 10 characters and turns lowercase x masks into asterisks;
                // uppercase X is left unchanged.
                it.takeLast(10).replace("x", "*")
            }
        }

        // Name and number are joined with one space. When only one is present it is used alone,
        // and with neither the result is an empty string.
        val newAccountName = accountNumberFormatted?.let { accountNo ->
            if (accountName == null) accountNo else String.format("%s %s", accountName, accountNo)
        } ?: accountName

        return newAccountName ?: ""
    }

    @VisibleForTesting
    fun getCardUsedChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel,
    ): ImmutableList<String> {

        val cardUsedChangedFactor = mutableListOf<String>()

        val previousLists = listOfNotNull(
            previousReportModel.revolvingAccounts
        ).flatten()

        currentReportModel.revolvingAccounts?.forEach { currentAccount ->

            val previousAccount =
                findCreditReportAccount(currentAccount, previousLists)

            val currentBalance = currentAccount.balanceAmount?.amount ?: 0.0
            val previousBalance = previousAccount?.balanceAmount?.amount ?: 0.0

            // Exact Double comparison, so any difference in the amount produces a line. The values
            // are shown through plain string concatenation, such as $250.0.
            if (currentBalance != previousBalance) {
                val result = app.getString(
                    R.string.whats_changed_credit_card_use,
                    getAccountNameFormatted(
                        currentAccount.accountName,
                        currentAccount.accountNumber
                    ),
                    "$" + previousBalance,
                    "$" + currentBalance
                )

                cardUsedChangedFactor.add(result)
            }

        }
        return cardUsedChangedFactor.toImmutableList()
    }

    @VisibleForTesting
    fun getDerogatoryMarksChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel
    ): ImmutableList<String> {
        val derogatoryMarksChangedFactor = mutableListOf<String>()

        val currentPublicRecord =
            currentReportModel.summary?.totalPublicRecords ?: 0
        val previousPublicRecord =
            previousReportModel.summary?.totalPublicRecords ?: 0
        val currentCollectionCount =
            currentReportModel.summary?.totalCollections ?: 0
        val previousCollectionCount =
            previousReportModel.summary?.totalCollections ?: 0

        val publicRecordValueDiff = currentPublicRecord - previousPublicRecord
        val collectionValueDiff = currentCollectionCount - previousCollectionCount

        if (collectionValueDiff != 0) {
            // abs supplies the count of changed items for the plural form, while the sign of the
            // difference only picks added or removed.
            val plurals = app.resources.getQuantityString(
                R.plurals.factor_changed_collection,
                abs(collectionValueDiff),
                abs(collectionValueDiff)
            )

            val value = if (collectionValueDiff > 0) R.string.factor_added else R.string.factor_removed
            val addedOrRemoved = app.getString(value)

            val result = plurals + " " + addedOrRemoved
            derogatoryMarksChangedFactor.add(result)
        }
        if (publicRecordValueDiff != 0) {
            val isValueIncreased = publicRecordValueDiff > 0
            val plurals = app.resources.getQuantityString(
                R.plurals.public_record_changed,
                abs(publicRecordValueDiff),
                abs(publicRecordValueDiff)
            )

            val value = if (isValueIncreased) R.string.factor_added else R.string.factor_removed
            val addedOrRemoved = app.getString(value)

            val result = plurals + " " + addedOrRemoved
            derogatoryMarksChangedFactor.add(result)
        }

        return derogatoryMarksChangedFactor.toImmutableList()
    }

    @VisibleForTesting
    fun calculateDifferentDaysBetweenDates(dateString: String?, dateOpenedTime: Long): Long {
        // The report date text must match the MM/dd/yyyy pattern. Text that cannot be parsed
        // throws ParseException, which is caught below.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

        if (dateString != null && dateString.isNotEmpty()) {
            try {
                val date = dateFormat.parse(dateString)
                // A null parse result would count from the epoch.
                val time = date?.time ?: 0L

                // days between the report date and the date the account was opened
                val daysDiffWithDateOpen = (
                        TimeUnit.MILLISECONDS.toDays(
                            time - dateOpenedTime
                        ))

                return daysDiffWithDateOpen
            } catch (e: Exception) {
                // unparsable date: fall through to 0
            }

        }

        return 0
    }

    @VisibleForTesting
    fun getCreditAgeChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel,
    ): ImmutableList<String> {

        val creditAgeChangedFactor = mutableListOf<String>()

        val currentAccountLists = listOfNotNull(
            currentReportModel.revolvingAccounts,
            currentReportModel.mortgageAccounts,
            currentReportModel.installmentAccounts,
            currentReportModel.otherAccounts
        ).flatten()

        val previousLists = listOfNotNull(
            previousReportModel.revolvingAccounts,
            previousReportModel.mortgageAccounts,
            previousReportModel.installmentAccounts,
            previousReportModel.otherAccounts
        ).flatten()

        for (currentAccount in currentAccountLists) {

            val currentDateOpened = currentAccount.dateOpened

            if (currentAccount.accountOpen == true && currentDateOpened != null) {

                val diffCurrentReportDaysSinceDateOpened =
                    calculateDifferentDaysBetweenDates(
                        currentReportModel.lastUpdatedDate,
                        currentDateOpened
                    )


                val previousAccount = findCreditReportAccount(
                    currentAccount,
                    previousLists
                )

                val previousDateOpened = previousAccount?.dateOpened

                if (previousAccount != null && previousDateOpened != null) {
                    val diffPreviousReportDaysSinceDateOpened =
                        calculateDifferentDaysBetweenDates(
                            previousReportModel.lastUpdatedDate,
                            previousDateOpened
                        )


                    val diffDaysBetweenDates =
                        diffCurrentReportDaysSinceDateOpened - diffPreviousReportDaysSinceDateOpened

                    // The test is strictly greater than 180, so exactly 180 days is not reported.
                    // Example: ages of 200 and 400 days differ by 200, so the line shows both ages
                    // in years and months.
                    val isChangeIsSixMonthOrAbove =
                        diffDaysBetweenDates > 180;

                    if (isChangeIsSixMonthOrAbove) {
                        val previousReportSinceDateOpen =
                            convertDaysToYearMonth((diffPreviousReportDaysSinceDateOpened.toInt()))

                        val currentReportSinceDateOpen =
                            convertDaysToYearMonth((diffCurrentReportDaysSinceDateOpened.toInt()))

                        val result = app.getString(
                            R.string.whats_changed_credit_age,
                            getAccountNameFormatted(
                                currentAccount.accountName,
                                currentAccount.accountNumber
                            ),
                            previousReportSinceDateOpen,
                            currentReportSinceDateOpen
                        )

                        creditAgeChangedFactor.add(result)
                    }

                }

            }

        }

        return creditAgeChangedFactor.toImmutableList()
    }

    /**
     * Uses 365-day years and 30-day months with integer division. For example, 400 days gives 1
     * year and 35 / 30 = 1 month, and 29 days gives 0 years and 0 months. Each part uses its own
     * plural resource.
     */
    private fun convertDaysToYearMonth(days: Int): String {
        val year = days / 365
        val month = (days % 365) / 30

        return app.resources.getQuantityString(
            R.plurals.year,
            year,
            year
        ) + " " + app.resources.getQuantityString(
            R.plurals.month,
            month,
            month
        )
    }

    @VisibleForTesting
    fun getTotalAccountChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel,
    ): ImmutableList<String> {

        val totalAccountChangedFactor = mutableListOf<String>()

        val currentAccountNewlyAdded = mutableListOf<CreditReportAccount>()
        val accountNewlyClosed = mutableListOf<CreditReportAccount>()

        val previousLists = listOfNotNull(
            previousReportModel.revolvingAccounts,
            previousReportModel.mortgageAccounts,
            previousReportModel.installmentAccounts,
            previousReportModel.otherAccounts
        ).flatten()

        val currentAccountLists = listOfNotNull(
            currentReportModel.revolvingAccounts,
            currentReportModel.mortgageAccounts,
            currentReportModel.installmentAccounts,
            currentReportModel.otherAccounts
        ).flatten()

        // get Newly added account
        for (currentAccount in currentAccountLists) {
            val previousAccount =
                findCreditReportAccount(currentAccount, previousLists)

            // Measures the current account's age against the previous report's date. With no
            // previous date the helper returns 0, which passes the under-180 test below.
            val diffCurrentReportDaysSinceDateOpened =
                calculateDifferentDaysBetweenDates(
                    previousReportModel.lastUpdatedDate,
                    currentAccount.dateOpened ?: 0L
                )

            // An account counts as new when it is absent from the previous report and is either
            // undated or opened less than 180 days before the previous report's date. An account
            // opened after that date gives a negative count and also qualifies.
            if (previousAccount == null
                && (currentAccount.dateOpened == null || diffCurrentReportDaysSinceDateOpened < 180)
            ) {

                currentAccountNewlyAdded.add(currentAccount)
            }

        }

        // get the newly closed accounts
        for (previousAccount in previousLists) {
            val currentAccount =
                findCreditReportAccount(previousAccount, currentAccountLists)

            if (currentAccount != null) {
                // Only an explicit change from true to false counts; null on either side does not.
                // The current account supplies the name and date shown in the message.
                val isNowClosed = currentAccount.accountOpen == false
                val previouslyWasOpened = previousAccount.accountOpen == true

                if (isNowClosed && previouslyWasOpened) {
                    accountNewlyClosed.add(currentAccount)
                }
            }

        }

        for (newlyAddedAccount in currentAccountNewlyAdded) {

            val newlyAdded =
                if (newlyAddedAccount.dateOpened != null) convertLongToDateString(
                    newlyAddedAccount.dateOpened
                ) else null

            val result = app.getString(
                if (newlyAddedAccount.dateOpened != null) R.string.whats_changed_total_account_opened
                else R.string.whats_changed_total_account_opened_no_date,
                getAccountNameFormatted(
                    newlyAddedAccount.accountName,
                    newlyAddedAccount.accountNumber
                ),
                newlyAdded ?: ""

            )

            // trim removes any whitespace left at the ends of the formatted text, for example when
            // the date argument is empty.
            totalAccountChangedFactor.add(result.trim())
        }


        for (newlyAddedAccount in accountNewlyClosed) {

            val newlyAdded =
                if (newlyAddedAccount.dateOpened != null) convertLongToDateString(
                    newlyAddedAccount.dateOpened
                ) else null

            val result = app.getString(
                if (newlyAddedAccount.dateOpened != null) R.string.whats_changed_total_account_closed
                else R.string.whats_changed_total_account_closed_no_date,
                getAccountNameFormatted(
                    newlyAddedAccount.accountName,
                    newlyAddedAccount.accountNumber
                ),
                newlyAdded ?: "",
            )

            totalAccountChangedFactor.add(result.trim())
        }

        return totalAccountChangedFactor.toImmutableList()

    }

    @VisibleForTesting
    fun convertLongToDateString(
        dateOpened: Long?,
        format: String = "MM/dd/yyyy")
    : String {
            if (dateOpened != null) {
                try {
                    val sdf = SimpleDateFormat(format, Locale.getDefault())
                    val netDate = Date(dateOpened)

                    return sdf.format(netDate)

                } catch (e: Exception) {
                    return app.getString(R.string.credit_month_payment_status_unknown)
                }
            }

        return app.getString(R.string.credit_month_payment_status_unknown)
    }

    @VisibleForTesting
    internal fun findInquiryFromList(targetInquiry: Inquiry, inquiryList: List<Inquiry>?,): Inquiry? {
        inquiryList?.forEach {

            val haveSameId = it.id == targetInquiry.id
            val contactNameOne = it.contactInformation?.contactName?.uppercase()
            val contactNameTwo = targetInquiry.contactInformation?.contactName?.uppercase()
            val isHaveSameDate = it.reportedDate == targetInquiry.reportedDate
            val haveSameContactName = contactNameOne == contactNameTwo

            if (haveSameId && haveSameContactName && isHaveSameDate) {
                // forEach is inline, so this return leaves the whole function at the first match.
                return it
            }
        }

        return null
    }


    @VisibleForTesting
    fun getHardInquiryChangedFactor(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel
    ): ImmutableList<String> {
        val hardInquiriesChangedFactor = mutableListOf<String>()

        currentReportModel.inquiries?.forEach {
            val previousInquiry = findInquiryFromList(it, previousReportModel.inquiries)

            if (previousInquiry == null && it.reportedDate != null) {

                val result = app.getString(
                    R.string.whats_changed_hard_inquiry,
                    it.contactInformation?.contactName,
                    convertLongToDateString(it.reportedDate)
                )

                hardInquiriesChangedFactor.add(result)
            }
        }

        previousReportModel.inquiries?.forEach {
            val currentInquiry = findInquiryFromList(it, currentReportModel.inquiries)

            if (currentInquiry == null && it.reportedDate != null) {
                val result = app.getString(
                    R.string.whats_changed_hard_inquiry_removed,
                    it.contactInformation?.contactName,
                    convertLongToDateString(it.reportedDate)
                )

                hardInquiriesChangedFactor.add(result)
            }
        }

        return hardInquiriesChangedFactor.toImmutableList()
    }

    @VisibleForTesting
    fun produceCreditScoreFactorsChangedModel(
        currentReportModel: CreditReportModel,
        previousReportModel: CreditReportModel,
    ): List<WhatsChangedState.FactorChanged> {

        val changedFactors = mutableListOf<WhatsChangedState.FactorChanged>()

        // show change of payment
        val paymentHistoryChangedFactor = getPaymentHistoryChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(paymentHistoryChangedFactor.isNotEmpty()) {
            val paymentHistoryTitle = app.getString(R.string.payment_history)

            changedFactors.add(
                WhatsChangedState.FactorChanged(
                    factorName = paymentHistoryTitle,
                    factorChanged = paymentHistoryChangedFactor
                )
            )
        }

        // Show change of credit-card use
        val cardUsedChangedFactor = getCardUsedChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(cardUsedChangedFactor.isNotEmpty()) {
            val factorChangedTitle = app.getString(R.string.credit_card_usage)

            changedFactors.add(
                WhatsChangedState.FactorChanged(factorChangedTitle, cardUsedChangedFactor)
            )
        }

        // show the change of derogatory-marks
        val derogatoryMarksChangedFactor = getDerogatoryMarksChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(derogatoryMarksChangedFactor.isNotEmpty()) {
            val factorChangedTitle = app.getString(R.string.derogatory_marks)

            changedFactors.add(
                WhatsChangedState.FactorChanged(
                    factorChangedTitle,
                    derogatoryMarksChangedFactor
                )
            )
        }


        // show old credit age
        val creditAgeChangedFactor = getCreditAgeChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(creditAgeChangedFactor.isNotEmpty()) {
            val factorChangedTitle = app.getString(R.string.credit_age)

            changedFactors.add(
                WhatsChangedState.FactorChanged(factorChangedTitle, creditAgeChangedFactor)
            )
        }

        // show total account change
        val totalAccountChangedFactor = getTotalAccountChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(totalAccountChangedFactor.isNotEmpty()) {
            val factorChangedTitle = app.getString(R.string.total_accounts)

            changedFactors.add(
                WhatsChangedState.FactorChanged(factorChangedTitle, totalAccountChangedFactor)
            )
        }

        // show hard inquiries change
        val hardInquiryChangedFactor = getHardInquiryChangedFactor(
            currentReportModel,
            previousReportModel
        )

        if(hardInquiryChangedFactor.isNotEmpty()) {
            val factorChangedTitle = app.getString(R.string.hard_inquiries)

            changedFactors.add(
                WhatsChangedState.FactorChanged(factorChangedTitle, hardInquiryChangedFactor)
            )
        }
        // The returned list is mutable. fetchWhatsChangedReport adds it to its own list and
        // publishes an immutable copy.
        return changedFactors
    }
}
