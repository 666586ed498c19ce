/*
 * Builds the state for a transaction monitoring list for the logged-in member and exposes it as
 * one StateFlow of Response values. Product features from memberManager are checked first. An
 * upgrade offer gives UpSell, and a pending or other not-ready feature gives Pending or Error.
 * Otherwise initTxMUK or initTxM subscribes to TxmManager's repositories. Those subscriptions turn
 * each repository result into MultiTypeListItem rows and write them into up to three private
 * section flows. The combine started in init merges those flows into transactionState once none of
 * them is Loading. refreshData puts the sections back to Loading and asks TxmManager for fresh
 * data.
 */
package com.weldera.memberapp.ui.txm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.jakewharton.rx3.ReplayingShare
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.AccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.BankAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.CardAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InstitutionAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InvestmentAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.LoanAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiModel
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.InstitutionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.data.TxMOverviewData
import com.weldera.memberapp.businesslogic.domain.txm.isAvailableAndOther
import com.weldera.memberapp.businesslogic.domain.txm.isAvailableAndPending
import com.weldera.memberapp.data.AccountTypeData
import com.weldera.memberapp.data.ConnectedAccountData
import com.weldera.memberapp.data.InstitutionHeaderData
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response.Done
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response.Error
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response.Loading
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response.Pending
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response.UpSell
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.Item
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.ItemHeader
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.currencyFormattedAmount
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/** Transaction monitoring is offered as an upgrade of the member's plan. */
private val ProductFeatures.transactionMonitoringUpsellAvailable: Boolean
    get() = transactionMonitoring?.featureStatus == FeatureStatus.UPGRADE

/** Japan's transaction monitoring is offered as an upgrade of the member's plan. */
private val ProductFeatures.transactionMonitoringUpsellAvailableJp: Boolean
    get() = transactionMonitoringJp?.featureStatus == FeatureStatus.UPGRADE

/**
 * Keeps its Rx subscriptions in one CompositeDisposable and its flow collectors in viewModelScope.
 * The Application is used for string and drawable resources and for the country code.
 */
class TransactionMonitoringViewModel @Inject constructor(
    app: Application,
    val schedulerProvider: ISchedulerProvider,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    val memberManager: MemberManager,
    val txmManager: TxmManager
) : AndroidViewModel(app) {

    /**
     * Set by the feature listener in setup: true while any monitoring feature is
     * available-and-pending. refreshData reads it to choose between reloading member data and
     * refetching transaction monitoring data.
     */
    internal var isPending = false
    /**
     * Cleared when an upsell is shown or loading the features fails, and disposed in onCleared.
     * initTxM and initTxMUK add their subscriptions here too.
     */
    private val disposables = CompositeDisposable()

    /**
     * The three private flows below only ever hold Loading or Done, which is what lets the combine
     * in init cast every non-Loading value to Done. This one carries the recent-transaction rows
     * and, in financial monitoring mode, the recurring bills as well.
     */
    private val transactionsMutableStateFlow = MutableStateFlow<Response>(Loading)
    /**
     * Holds the overview card rows. It is written only by initTxMUK and combined only in financial
     * monitoring mode, so in the other mode it stays Loading and has no effect.
     */
    private val transactionsOverviewMutableStateFlow = MutableStateFlow<Response>(Loading)
    /**
     * Holds the institution or account rows, which form the last section of the merged list.
     */
    private val institutionsMutableStateFlow = MutableStateFlow<Response>(Loading)

    /**
     * The only exposed state. It is written by the combine collectors in init and also directly by
     * setup and refreshData, so the latest write wins.
     */
    private val _transactionsState: MutableStateFlow<Response> = MutableStateFlow(Loading)
    val transactionState: StateFlow<Response> = _transactionsState.asStateFlow()

    /**
     * Lazy, so it is read from productFeatureStatusProvider on first use and then kept.
     * accountErrorMessage also passes it to hasAutoRefreshError.
     */
    val isTxmJp: Boolean by lazy { productFeatureStatusProvider.isTransactionMonitoringJp }
    /**
     * True only when neither the transactionMonitoring nor the transactionMonitoringJp feature is
     * available-and-pending. It is computed once on first read, so later feature changes do not
     * update it.
     */
    val isNotAvailableAndPending: Boolean by lazy {
        !productFeatureStatusProvider.productFeatures?.transactionMonitoring.isAvailableAndPending
                && !productFeatureStatusProvider.productFeatures?.transactionMonitoringJp.isAvailableAndPending
    }

    private val isFinancialMonitoringUK: Boolean by lazy { productFeatureStatusProvider.isFinancialMonitoringUk }
    /**
     * Selects the layout. It is true unless the member has Japan transaction monitoring without UK
     * financial monitoring. Example: isTxmJp false gives true, while isTxmJp true with
     * isFinancialMonitoringUK false gives false. init reads it first, so the mode is fixed when
     * the ViewModel is built.
     */
    private val isFinancialMonitoring: Boolean by lazy { !isTxmJp || isFinancialMonitoringUK }

    /**
     * The collectors are launched before setup runs, so they are already collecting when setup's
     * subscriptions start writing the section flows.
     */
    init {
        if (isFinancialMonitoring) {
            // Financial monitoring mode: merges the overview, transaction and institution
            // sections. combine re-runs whenever any of the three flows changes. It runs from the
            // start, because each flow begins as Loading.
            combine(
                transactionsOverviewMutableStateFlow,
                transactionsMutableStateFlow,
                institutionsMutableStateFlow
            ) { overviewResponse, transactionResponse, institutionResponse ->
                if (
                    overviewResponse !is Loading &&
                    transactionResponse !is Loading &&
                    institutionResponse !is Loading
                ) {
                    // These casts rely on the invariant that the section flows hold only Loading
                    // or Done.
                    val recentTransactions = (transactionResponse as Done).list
                    val overview = (overviewResponse as Done).list
                    val institutions = (institutionResponse as Done).list

                    // An institutions item of type 7 clears the whole list
                    if (institutions.any { it.type == TYPE_NO_INSTITUTION }) {
                        // Publishes an empty Done rather than Loading or Error, so collectors see
                        // a finished but empty list.
                        _transactionsState.value = Done(ArrayList())
                        return@combine
                    }
                    // Both recent transactions and overview failed
                    if (recentTransactions.any { it.type == TYPE_ERROR_MESSAGE }
                        && overview.any { it.type == TYPE_ERROR_MESSAGE }
                    ) {
                        // The state becomes Error only when both sides failed, and the text is the
                        // default message plus a newline and getPhone's number. If only one side
                        // has an error-message row, the sections are still merged with that row in
                        // place. The error-message rows come from the insight and details error
                        // handlers in initTxMUK.
                        _transactionsState.value =
                            Error(Errors.defaultMessage().plus("\n ").plus(getPhone(memberManager)))
                        return@combine
                    }

                    // Overview, recent transactions and institutions in this order
                    val popList = listOf(overview, recentTransactions, institutions)
                        .fold(emptyList<MultiTypeListItem>()) { x, y -> x.plus(y) }
                    // Example: an overview card, one details block, and institutions made of a
                    // header, two account rows and an attention row give six rows in that order.
                    _transactionsState.value = Done(popList)
                } else {
                    // While any section is still Loading, for example right after refreshData, the
                    // whole state stays Loading.
                    _transactionsState.value = Loading
                }
            }.launchIn(viewModelScope)
        } else {
            // Japan-only mode: there is no overview section, and the transaction rows come from
            // initTxM.
            combine(
                transactionsMutableStateFlow,
                institutionsMutableStateFlow,
            ) { transactionResponse, institutionResponse ->
                if (transactionResponse !is Loading && institutionResponse !is Loading) {
                    val recentTransactions = (transactionResponse as Done).list
                    val institutions = (institutionResponse as Done).list

                    // An institutions item of type 7 clears the whole list
                    if (institutions.any { it.type == TYPE_NO_INSTITUTION }) {
                        _transactionsState.value = Done(ArrayList())
                        return@combine
                    }

                    // Ends with a monitored footer whose data is null, after the institution rows.
                    val popList = listOf(
                        recentTransactions,
                        institutions,
                        ArrayList<MultiTypeListItem>().addExt(type = TYPE_MONITORED_FOOTER, item = null)
                    ).fold(emptyList<MultiTypeListItem>()) { x, y -> x.plus(y) }

                    // Example: recent rows made of a header and one item, plus institutions made
                    // of a header, two institutions and a footer, give seven rows with the extra
                    // footer last.
                    _transactionsState.value = Done(popList)
                } else {
                    _transactionsState.value = Loading
                }
            }.launchIn(viewModelScope)
        }
        setup()
    }

    /**
     * Japan transaction monitoring: fills the transaction and institution flows from the
     * recent-transaction and institution repositories. Each subscription follows every logged-in
     * member emission through flatMap. The memberId lookup in each repository map must find an
     * entry.
     */
    private fun initTxM() {
        // Builds the header row of the recent section. showViewAll is false when there is nothing
        // more to open, that is on an error or when there are no transactions.
        fun initRecentTransactionItems(showViewAll: Boolean): MutableList<MultiTypeListItem> {
            val recentTransactionHeaderTitle =
                getApplication<Application>().getString(R.string.txm_section_recent)
            return ArrayList<MultiTypeListItem>().addExt(
                type = TYPE_TRANSACTION_HEADER_SECTION,
                item = ItemHeader(recentTransactionHeaderTitle, false, showViewAll, 0, null)
            )
        }

        // Builds the header row of the institution section, which carries the institution count.
        fun initHeaderItems(itemCount: Int): MutableList<MultiTypeListItem> {
            val headerTitle = getApplication<Application>().getString(R.string.label_transaction_monitoring)
            return ArrayList<MultiTypeListItem>().addExt(
                type = TYPE_TRANSACTION_HEADER_SECTION,
                item = ItemHeader(headerTitle, true, false, itemCount, null)
            )
        }

        // Results arrive as Either: Left carries an error value shown in a TYPE_ERROR row, and
        // Right carries the transactions.
        disposables.add(memberManager.loggedInMember_
            .flatMap { txmManager.recentTransactionRepo[it.memberId]!! }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ result ->
                // Handles error transactions
                if (result is Either.Left) {
                    // Builds a header plus one error row. It is still a Done value, so the combine
                    // treats the section as finished.
                    transactionsMutableStateFlow.value = Done(
                        initRecentTransactionItems(showViewAll = false)
                            .addExt(type = TYPE_ERROR, item = result.value)
                    )
                    return@subscribe
                }

                (result as Either.Right).value.let { transactions ->
                    val firstThreeTransactions =
                        transactions.subList(0, minOf(transactions.size, 3))

                    // Handles case for no transactions
                    val transactionItems =
                        if (firstThreeTransactions.isEmpty()) {
                            // Example: zero transactions give a header without View all plus an
                            // empty row.
                            initRecentTransactionItems(showViewAll = false)
                                .addExt(type = TYPE_RECENT_TRANSACTION_EMPTY, item = "")
                        } else {
                            // Example: five transactions give a header with View all and one row
                            // whose Item holds the first three.
                            initRecentTransactionItems(showViewAll = true)
                                .addExt(
                                    type = TYPE_RECENT_TRANSACTION,
                                    item = Item(firstThreeTransactions, false)
                                )
                        }
                    transactionsMutableStateFlow.value = Done(transactionItems)
                }

            }, { throwable ->
                AvastLog.app.e(throwable, "${this::class.java.simpleName}: recent transaction subscription")
                // An onError ends this Rx subscription, so after this error row the section gets
                // no more updates from it.
                transactionsMutableStateFlow.value = Done(
                    initRecentTransactionItems(showViewAll = false)
                        .addExt(type = TYPE_ERROR, item = Errors.defaultMessage())
                )
            })
        )
        // Institutions of the logged-in member
        disposables.add(memberManager.loggedInMember_
            .flatMap { txmManager.institutionsRepo[it.memberId]!! }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ result ->
                // Handles error institutions
                if (result is Either.Left) {
                    // An institution error becomes a single row with no section header, unlike the
                    // transaction error, which keeps its header.
                    institutionsMutableStateFlow.value = Done(
                        listOf(
                            MultiTypeListItem(
                                data = result.value,
                                type = TYPE_ERROR
                            )
                        )
                    )
                    return@subscribe
                }

                // Each institution becomes one header row.
                val items = (result as Either.Right).value.map { institution ->
                    MultiTypeListItem(
                        data = institution,
                        type = TYPE_ACCOUNT_INSTITUTION_HEADER
                    )
                }

                // Handles if no items
                val accountListItem = if (items.isEmpty()) {
                    // With no institutions the section is a lone monitored footer with data 1 and
                    // no header.
                    listOf(
                        MultiTypeListItem(
                            type = TYPE_MONITORED_FOOTER,
                            data = 1
                        )
                    )
                } else {
                    // Example: two institutions give a header with count 2, two institution rows
                    // and a footer, four rows in all.
                    listOf(
                        initHeaderItems(itemCount = items.size),
                        items,
                        ArrayList<MultiTypeListItem>().addExt(type = TYPE_MONITORED_FOOTER, item = null)
                    ).fold(emptyList<MultiTypeListItem>()) { x, y -> x.plus(y) }
                }

                institutionsMutableStateFlow.value = Done(
                    accountListItem
                )
            }, { throwable ->
                AvastLog.app.e(throwable, "${this::class.java.simpleName}: institutions subscription")
                // A stream error ends this subscription after one error row, just as in the
                // transaction handler above.
                institutionsMutableStateFlow.value = Done(
                    listOf(MultiTypeListItem(data = Errors.defaultMessage(), type = TYPE_ERROR))
                )
            })
        )
    }

    /**
     * Financial monitoring mode: one zip fills the overview and account flows, and one
     * combineLatest fills the transaction flow.
     */
    private fun initTxMUK() {
        // Holds the inner accounts subscription. set() disposes the one it replaces, so each
        // insight emission swaps the accounts listener instead of adding another.
        val accountsSubscription = SerialDisposable()
        disposables.add(accountsSubscription)
        // Update insight data
        disposables.add(
            Observables.zip(
                memberManager.loggedInMember_
                    .flatMap { txmManager.thirtyDayTransactionCountRepo[it.memberId]!! },
                txmManager.recurringTransactionRepo,
                txmManager.hasRecentTransactionsRepo
            ) { last30Transactions, recurringTransactions, hasRecentTransactions ->
                Triple(last30Transactions, recurringTransactions, hasRecentTransactions)
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe(
            { triple ->
                val last30Transactions = triple.first
                val recurringTransactions = triple.second
                // Both counts start as the unavailable placeholder and are replaced only when
                // their Either is Right.
                var last30TransactionCount = getApplication<Application>().getString(R.string.unavailable_number)
                var recurringCount = getApplication<Application>().getString(R.string.unavailable_number)
                var insightsAvailable = false
                val hasOpenBankingData = triple.third

                if (last30Transactions is Either.Right) {
                    insightsAvailable = false
                    // Counts above 99 show the over-maximum string. Example: 120 gives that
                    // string, while 42 gives "42".
                    last30TransactionCount =
                        if (last30Transactions.value > 99) {
                            getApplication<Application>().getString(R.string.transaction_count_greater_than_max)
                        } else {
                            last30Transactions.value.toString()
                        }
                } else {
                    insightsAvailable = true
                }

                if (recurringTransactions is Either.Right) {
                    insightsAvailable = false
                    // The recurring count is the size of recurringTransactions, with null treated
                    // as empty. It is capped at 99 in the same way as the 30-day count.
                    val currentRecurringBills: List<TransactionApiModel> =
                        recurringTransactions.value.recurringTransactions.orEmpty()
                    recurringCount =
                        if (currentRecurringBills.size > 99) {
                            getApplication<Application>().getString(R.string.transaction_count_greater_than_max)
                        } else {
                            currentRecurringBills.size.toString()
                        }
                } else {
                    insightsAvailable = true
                }

                // Subscribed inside the zip callback so the card can use the counts computed
                // above. Each new Triple subscribes to accountsRepo again.
                accountsSubscription.set(txmManager.accountsRepo
                    .subscribeOn(schedulerProvider.io())
                    .subscribe { accounts ->
                        val isAccountActive = accounts is Either.Right && accounts.value.first.isNotEmpty()
                        insightsAvailable = !hasOpenBankingData && !isAccountActive
                        // The overview card (type 9): the counts above with the institutions'
                        // monitored count and last refresh.
                        val institutions = (accounts as? Either.Right)?.value?.second
                        // When the accounts failed, monitored falls back to the unavailable string
                        // and formatUpdatedText gives an empty updated text.
                        transactionsOverviewMutableStateFlow.value = Done(
                            ArrayList<MultiTypeListItem>().addExt(
                                type = TYPE_OVERVIEW_TRANSACTION,
                                item = TxMOverviewData(
                                    updated = formatUpdatedText(institutions?.lastRefreshDate),
                                    monitored = institutions?.activeInstitution
                                        ?: getApplication<Application>().getString(R.string.unavailable_number),
                                    recurringCount = recurringCount,
                                    thirtyDayTransactionCount = last30TransactionCount,
                                    hasRecentTransactions = hasOpenBankingData
                                )
                            )
                        )
                        // The accounts section: its header (type 15, flagged when the accounts
                        // failed to load), then one row per account type and the institutions
                        // that need attention (their error headers, types 21 and 22) in a row of
                        // their own; the last row is of type 17.
                        val accountList = (accounts as? Either.Right)?.value?.first.orEmpty()
                        val attention = institutions?.errorInstitutions.orEmpty()
                        // When some institutions need attention, no account row is marked last,
                        // because -1 matches no index; the attention row closes the section
                        // instead. Example: three accounts and no attention give row, row, last.
                        // Three accounts and two attention institutions give row, row, row, then
                        // the attention row as the last.
                        val lastIndex = if (attention.isEmpty()) accountList.lastIndex else -1
                        // The header's data is the failure flag, true when accounts is Left. On
                        // Left the section is only this header, since both the account list and
                        // the institutions are then taken as empty.
                        institutionsMutableStateFlow.value = Done(
                            listOf(MultiTypeListItem(type = TYPE_ACCOUNTS_HEADER, data = accounts is Either.Left)) +
                                accountList.mapIndexed { index, account ->
                                    val typeCode = if (index == lastIndex) TYPE_ACCOUNT_LAST else TYPE_ACCOUNT_ROW
                                    MultiTypeListItem(
                                        type = typeCode,
                                        data = createAccountTypeData(account, accountTypeImage(account.container), typeCode)
                                    )
                                } +
                                listOfNotNull(attention.takeIf { it.isNotEmpty() }?.let { MultiTypeListItem(type = TYPE_ACCOUNT_LAST, data = needAttentionData(it)) })
                        )
                    })
            }, { throwable ->
                AvastLog.app.e(throwable, "${this::class.java.simpleName}: insight subscription")
                // An insight error puts an error-message row in the overview. If the details side
                // also fails, the combine in init turns both into one Error state.
                transactionsOverviewMutableStateFlow.value = Done(
                    listOf(
                        MultiTypeListItem(
                            data = Pair(
                                getApplication<Application>().getString(R.string.details),
                                Errors.defaultMessage()
                            ),
                            type = TYPE_ERROR_MESSAGE
                        )
                    )
                )
                // Fills the institutions only if nothing has written them yet, because after a zip
                // error the accounts subscription may never have started. Without this the combine
                // would stay Loading.
                if (institutionsMutableStateFlow.value is Loading) {
                    institutionsMutableStateFlow.value = Done(listOf(MultiTypeListItem(type = TYPE_ACCOUNTS_HEADER, data = true)))
                }
            })
        )
        // Update recurring bills and transactions
        disposables.add(
            Observables.combineLatest(
                txmManager.recurringTransactionRepo,
                memberManager.loggedInMember_
                    .flatMap { txmManager.recentTransactionRepo[it.memberId]!! }
            ) { recurringBillsRepository, transactionRepository ->
                Pair(recurringBillsRepository, transactionRepository)
            }
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { pair ->
                        val recurringBillsRepository = pair.first
                        val transactionRepository = pair.second

                        // Left gives one error row. Right maps each transaction to a
                        // TransactionViewModel, keeps the recurring ones, and takes up to three.
                        // It then adds either an empty row or a footer whose true marks the
                        // recurring-bills link.
                        val recurringBills =
                            mutableListOf<MultiTypeListItem>().apply {
                                when (recurringBillsRepository) {
                                    is Either.Left -> {
                                        add(MultiTypeListItem(data = recurringBillsRepository.value, type = TYPE_DETAILS_ERROR)
                                        )
                                    }
                                    is Either.Right -> {
                                        val currentRecurringBills: List<TransactionApiModel>? =
                                            recurringBillsRepository.value.recurringTransactions
                                        addAll(currentRecurringBills.orEmpty()
                                            .map { TransactionViewModel.mapApiModelToViewModel(it) }
                                            .filter { transaction -> transaction.isRecurring }
                                            .take(3)
                                            .map {
                                                MultiTypeListItem(data = it, type = TYPE_RECURRING_BILLS)
                                            }
                                        )
                                        // Checked after addAll, so it shows whether any recurring
                                        // row was added.
                                        val listNotEmpty = this.isNotEmpty()
                                        add(
                                            if (!listNotEmpty) {
                                                MultiTypeListItem(
                                                    data = getApplication<Application>().getString(R.string.empty_recurring_bills),
                                                    type = TYPE_DETAILS_EMPTY
                                                )
                                            } else {
                                                MultiTypeListItem(
                                                    data = Pair(
                                                        true,
                                                        getApplication<Application>().getString(R.string.view_all_recurring_bills),
                                                    ),
                                                    type = TYPE_DETAILS_FOOTER
                                                )
                                            }
                                        )

                                    }
                                }
                            }

                        val recentTransactions =
                            mutableListOf<MultiTypeListItem>().apply {
                                when (transactionRepository) {
                                    is Either.Right -> {
                                        // Takes at most the first three transactions, in
                                        // repository order.
                                        val recentTransaction: List<TransactionViewModel> =
                                            transactionRepository.value.take(3)

                                        addAll(recentTransaction.map {
                                            MultiTypeListItem(data = it, type = TYPE_TRANSACTIONS)
                                        })

                                        val listNotEmpty = this.isNotEmpty()
                                        add(
                                            if (!listNotEmpty) {
                                                MultiTypeListItem(
                                                    data = getApplication<Application>().getString(R.string.empty_transactions),
                                                    type = TYPE_DETAILS_EMPTY
                                                )
                                            } else {
                                                // The false in the Pair tells this footer apart from
                                                // the recurring-bills footer.
                                                MultiTypeListItem(
                                                    data = Pair(
                                                        false,
                                                        getApplication<Application>().getString(R.string.view_all_transactions),
                                                    ),
                                                    type = TYPE_DETAILS_FOOTER
                                                )
                                            }
                                        )
                                    }
                                    is Either.Left -> {
                                        add(MultiTypeListItem(data = transactionRepository.value, type = TYPE_DETAILS_ERROR)
                                        )
                                    }
                                }
                            }

                        val emmaList = ArrayList<MultiTypeListItem>()
                        // The details block is added unless both sides are empty rows. Example: no
                        // recurring bills but two transactions still give a block, while neither
                        // gives an empty list. Error rows are not empty rows, so errors still
                        // produce a block.
                        if (recurringBills.none { it.type == TYPE_DETAILS_EMPTY }
                            || recentTransactions.none { it.type == TYPE_DETAILS_EMPTY }) {
                            emmaList.add(MultiTypeListItem(
                                data = Pair(
                                    first = recurringBills,
                                    second = recentTransactions
                                ),
                                type = TYPE_DETAILS_TOP
                            ))
                        }

                        // emmaList holds at most one item: a TYPE_DETAILS_TOP row whose Pair
                        // carries both sub-lists.
                        transactionsMutableStateFlow.value = Done(emmaList)
                    },
                    {
                        // Any stream error, whatever its cause, shows the member-not-enrolled
                        // message in an error-message row.
                        val list: List<MultiTypeListItem> = listOf(
                            MultiTypeListItem(
                                data = Pair(
                                    getApplication<Application>().getString(R.string.details),
                                    getApplication<Application>().getString(
                                        com.weldera.memberapp.businesslogic.R.string.error_18000_member_not_enrolled
                                    )
                                ),
                                type = TYPE_ERROR_MESSAGE
                            )
                        )

                        transactionsMutableStateFlow.value = Done(list)
                    }
                )
        )
    }

    /**
     * Decides from the product features which state to show and starts the matching subscriptions.
     * init calls it once, after the collectors are launched.
     */
    private fun setup() {
        // ReplayingShare lets the two subscribers below share one upstream and replays the latest
        // features to a late subscriber.
        val productFeaturesObservable = memberManager
            .productFeatures_
            .flatMap { Observable.just(it) }
            .compose(ReplayingShare.instance())

        disposables.add(
            productFeaturesObservable
                .subscribeOn(schedulerProvider.io())
                .filter({
                    it.transactionMonitoringUpsellAvailable ||
                    it.transactionMonitoringUpsellAvailableJp
                })
                .subscribe({
                    // clear disposes every subscription in the composite, including the feature
                    // listener below and any transaction monitoring subscriptions. Later feature
                    // emissions then no longer start initTxM or initTxMUK. The composite stays
                    // usable for new additions.
                    _transactionsState.value = UpSell

                    disposables.clear()
                }, {
                    // If loading the features fails, the state becomes a generic Error and every
                    // subscription is dropped in the same way.
                    _transactionsState.value = Error(Errors.defaultMessage())
                    disposables.clear()
            })
        )

        disposables.add(
            productFeaturesObservable
                .subscribeOn(schedulerProvider.io())
                .subscribe { productFeatures ->
                    when {
                        productFeatures.transactionMonitoring.isAvailableAndPending ||
                                productFeatures.transactionMonitoringJp.isAvailableAndPending ||
                                productFeatures.financialMonitoringUk.isAvailableAndPending -> {
                            isPending = true
                            // getText keeps any styling in the pending message, which is why
                            // Pending carries a CharSequence.
                            _transactionsState.value = Pending(
                                getApplication<Application>().getString(R.string.transactions_pending_title),
                                getApplication<Application>().getText(R.string.transactions_pending),
                                getPhone(memberManager).toString()
                            )
                        }
                        productFeatures.transactionMonitoring.isAvailableAndOther ||
                                productFeatures.transactionMonitoringJp.isAvailableAndOther -> {
                            isPending = false
                            _transactionsState.value = Error(Errors.defaultMessage())
                        }
                        else -> {
                            isPending = false
                            if (isFinancialMonitoring) {
                                // Each feature emission that reaches this branch calls initTxMUK
                                // or initTxM again, adding new subscriptions next to any earlier
                                // ones.
                                initTxMUK()
                            } else {
                                initTxM()
                            }
                        }
                    }
                }
        )
    }

    /**
     * While pending, sets Loading and reloads member data, and the feature listener in setup
     * handles any features that then arrive. Otherwise it resets the sections and asks TxmManager
     * for fresh data, which the subscriptions from initTxM or initTxMUK pick up as their
     * repositories emit.
     */
    fun refreshData() {
        if (isPending) {
            _transactionsState.value = Loading
            memberManager.loadMemberData()
        } else {
            // Setting Loading makes the combine publish Loading until each section gets a new
            // Done.
            transactionsMutableStateFlow.value = Loading
            institutionsMutableStateFlow.value = Loading
            txmManager.fetchRecentTransactions(
                memberId = memberManager.loggedInMemberId,
                productFeaturesObs = memberManager.productFeatures_
            )
            txmManager.fetchInstitutions(
                loggedInMemberId = memberManager.loggedInMemberId,
                productFeaturesObs = memberManager.productFeatures_
            )
            // The overview and recurring data exist only in financial monitoring mode, so only
            // then is the overview reset and refetched. Recurring transactions are requested with
            // the code from the application's country().
            if (isFinancialMonitoring) {
                transactionsOverviewMutableStateFlow.value = Loading
                txmManager.fetchLast30DaysTransactionsCount(
                    memberId = memberManager.loggedInMemberId,
                    productFeaturesObs = memberManager.productFeatures_
                )
                txmManager.getRecurringTxsFromApi(getApplication<Application>().country().code)
            }
        }
    }

    /**
     * Builds one account-type row. The name comes from the container, the balance is formatted
     * with the account's currency, and the sub-rows come from createInstitutionList. hasAccounts
     * is true when the sub-list is not empty, and an absent or empty totalBalance gives an empty
     * balance string.
     */
    private fun createAccountTypeData(accountApiModel: AccountApiModel, typeId: Int, typeCode: Int): AccountTypeData {
        val viewModels = createInstitutionList(accountApiModel, typeCode)
        val formattedTotalBalance = if (accountApiModel.totalBalance.isNullOrEmpty()) {
            ""
        } else {
            accountApiModel.totalBalance?.let {
                it.currencyFormattedAmount(
                    accountApiModel.currencyCode
                )
            }.orEmpty()
        }
        return AccountTypeData(
            accountTypeName = convertContainerToName(accountApiModel.container!!),
            accountTypeBalance = formattedTotalBalance,
            hasAccounts = viewModels.isNotEmpty(),
            accountTypeImage = typeId,
            list = viewModels,
            hasError = false
        )
    }

    /**
     * Each institution becomes either a placeholder row, when it has no connected accounts, or a
     * header plus one row per connected account, when accountErrorMessage is empty. An institution
     * with an error and with connected accounts adds no row here. typeCode 17 marks the section's
     * last account type, whose final row uses the connected-last type.
     */
    private fun createInstitutionList(account: AccountApiModel, typeCode: Int): List<MultiTypeListItem> = mutableListOf<MultiTypeListItem>().apply {
        account.institutions?.let { institutions ->
            val containerType = convertContainerToName(account.container!!)

            // The container picks the API model class passed to mapFromInstitutionApiModels.
            // Unknown containers use InstitutionAccountApiModel.
            val accountType = when (account.container?.lowercase()) {
                "banks" -> BankAccountApiModel::class.java
                "investments" -> InvestmentAccountApiModel::class.java
                "creditcards" -> CardAccountApiModel::class.java
                "loans" -> LoanAccountApiModel::class.java
                else -> InstitutionAccountApiModel::class.java
            }
            val viewModels = InstitutionViewModel.mapFromInstitutionApiModels(institutions, memberManager, accountType)
            viewModels.forEachIndexed { index, institution ->
                val isLastIndex = index == viewModels.lastIndex
                val accountError = accountErrorMessage(institution)
                val connectError = connectedAccountsEmptyMessage(institution)

                if (connectError.isNotEmpty()) {
                    // The last argument is !isLastIndex, so every placeholder gets true except the
                    // last institution's.
                    val empty = ConnectedAccountData(
                        "",
                        "",
                        "",
                        containerType,
                        institution.institutionName,
                        "",
                        connectError,
                        !isLastIndex
                    )

                    // With typeCode 17 only the last institution's placeholder uses type 20.
                    if (typeCode == TYPE_ACCOUNT_LAST && isLastIndex) {
                        add(
                            MultiTypeListItem(
                                data = empty,
                                type = TYPE_ACCOUNT_CONNECTED_LAST
                            )
                        )
                    } else {
                        add(
                            MultiTypeListItem(
                                data = empty,
                                type = TYPE_ACCOUNT_CONNECTED
                            )
                        )

                    }
                } else if (accountError.isEmpty()) {
                    // The header's error text is empty, since this branch runs only without an
                    // account error. The CTA flag is true when the CTA text is not blank.
                    val institutionHeader = InstitutionHeaderData(
                        institution.institutionName,
                        institution.logo,
                        containerType,
                        "",
                        !institution.institutionCTA.cta.isNullOrBlank(),
                        institution.institutionCTA,
                        institution
                    )

                    add(
                        MultiTypeListItem(
                            data = institutionHeader,
                            type = TYPE_ACCOUNT_INSTITUTION_HEADER
                        )
                    )
                    val connectedAccounts = institution.connectedAccounts

                    connectedAccounts.forEachIndexed { cIndex, connected ->
                        val isConnectedLastIndex = cIndex == connectedAccounts.lastIndex
                        // The last flag is true only for the final account of an institution that
                        // is not the last one. Example, with two institutions of two accounts each
                        // in a last section: the flags are false, true, false, false, and only the
                        // final row is TYPE_ACCOUNT_CONNECTED_LAST.
                        val connectedAccount = ConnectedAccountData(
                            connected.id,
                            connected.accountName!!,
                            connected.amount!!,
                            containerType,
                            institution.institutionName,
                            "",
                            "",
                            isConnectedLastIndex
                                .and(!isLastIndex)
                        )

                        if (isConnectedLastIndex && typeCode == TYPE_ACCOUNT_LAST && isLastIndex) {
                            add(
                                MultiTypeListItem(
                                    data = connectedAccount,
                                    type = TYPE_ACCOUNT_CONNECTED_LAST
                                )
                            )
                        } else {
                            add(
                                MultiTypeListItem(
                                    data = connectedAccount,
                                    type = TYPE_ACCOUNT_CONNECTED
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /** The row of the institutions that need attention: one error header each, the last of type 22. */
    private fun needAttentionData(institutions: List<InstitutionViewModel>): AccountTypeData {
        // The need-attention label is both the row name and each header's container text. Each
        // header's error text comes from accountErrorMessage. The row has no image and hasError is
        // true.
        val name = getApplication<Application>().getString(R.string.need_attention)
        return AccountTypeData(
            accountTypeName = name,
            accountTypeBalance = "",
            hasAccounts = true,
            accountTypeImage = null,
            list = institutions.mapIndexed { index, institution ->
                MultiTypeListItem(
                    type = if (index == institutions.lastIndex) 22 else 21,
                    data = InstitutionHeaderData(
                        institution.institutionName,
                        institution.logo,
                        name,
                        accountErrorMessage(institution),
                        !institution.institutionCTA.cta.isNullOrBlank(),
                        institution.institutionCTA,
                        institution
                    )
                )
            },
            hasError = true
        )
    }

    /**
     * Returns a non-empty message only for an institution without connected accounts.
     * createInstitutionList treats a non-empty result as the placeholder case.
     */
    private fun connectedAccountsEmptyMessage(data: InstitutionViewModel): String = if (data.connectedAccounts.isEmpty()) {
        getApplication<Application>().getString(R.string.institution_no_account_message)
    } else {
        ""
    }

    /**
     * Matches without regard to case, so "Banks" and "banks" both give the banks label. Unknown
     * containers are returned as given.
     */
    private fun convertContainerToName(container: String): String = when (container.lowercase()) {
        "creditcards" -> getApplication<Application>().getString(R.string.credit_cards)
        "investments" -> getApplication<Application>().getString(R.string.investments)
        "loans" -> getApplication<Application>().getString(R.string.loans)
        "banks" -> getApplication<Application>().getString(R.string.banks)
        else -> container
    }

    /**
     * Returns an empty string when there is nothing to show. The outer test passes on an
     * auto-refresh error, an inactive institution, no connected accounts, or an open-bank
     * institution in the consent-expired state, since && binds tighter than ||.
     */
    private fun accountErrorMessage(data: InstitutionViewModel): String {
        if (
            data.hasAutoRefreshError(isTxmJp)
            || !data.isActive
                && !data.hasAutoRefreshError(isTxmJp)
            || data.connectedAccounts.isEmpty()
            || data.isOpenBank == true
            && data.state == TxmManager.ANZ_MANAGE_CONSENT_EXPIRED
        ) {
            val errorCode = data.autoRefreshState ?: data.state
            // An active institution with an auto-refresh error gets Errors.get of
            // autoRefreshState, or of state when that is null. Any other active institution gets
            // an empty string unless it is open-bank and consent-expired. The rest get the
            // formatted txmError for their state. Example: an active institution with no connected
            // accounts and no refresh error passes the outer test but returns an empty string
            // here.
            return if (
                data.isActive
                && data.hasAutoRefreshError(isTxmJp)
            ) {
                Errors.get(errorCode!!)
            } else if (
                data.isActive
                && (data.isOpenBank != true
                || data.state != TxmManager.ANZ_MANAGE_CONSENT_EXPIRED)
            ) {
                ""
            } else {
                Errors.txmError(data.state).formatTxmError(data.institutionName, data.messageCode)
            }
        }
        return ""
    }

    /** The icon of an account type's row, by its container as convertContainerToName reads it. */
    private fun accountTypeImage(container: String?): Int = when (container?.lowercase()) {
        "creditcards" -> R.drawable.fm_credit_card
        "investments" -> R.drawable.fm_investments
        "loans" -> R.drawable.fm_loan
        else -> R.drawable.fm_bank
    }

    /**
     * Null or empty gives an empty string. Otherwise the date text is inserted into the
     * updated_text resource.
     */
    private fun formatUpdatedText (updatedText: String?): String {
        return when {
            updatedText.isNullOrEmpty() -> ""
            else -> getApplication<Application>()
                .getString(R.string.updated_text, updatedText)
        }
    }

    /**
     * Unlike the clear used in setup, dispose also makes the composite dispose anything added to
     * it later. The combine collectors need no handling here, because viewModelScope is cancelled
     * when the ViewModel is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    /**
     * The states of transactionState. Loading is also the first value of every flow and Done
     * carries the finished rows. Pending carries the title, message and phone, Error carries a
     * message and UpSell carries no data.
     */
    sealed class Response {
        object Loading: Response()

        data class Done(val list : List<MultiTypeListItem>) : Response()

        data class Pending(
            val pendingTitle: String,
            val pendingMessage: CharSequence,
            val phone: String
        ) : Response()

        data class Error(val errorString: String) : Response()

        object UpSell : Response()
    }
}
