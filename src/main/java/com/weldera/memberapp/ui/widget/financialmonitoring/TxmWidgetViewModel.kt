/*
 * Builds the state of the dashboard financial monitoring widget. fetchTxm runs on creation and on
 * each reload: it drops the previous subscription, publishes Initial and checks the member's
 * product features. If no monitoring feature is enrolled, it publishes a NOT_ACTIVATED card and
 * stops. Otherwise it starts the account, 30-day transaction and, outside JP, recurring bill
 * requests on TxmManager. It then combines the accounts, transaction count and recurring count
 * streams into one card state on the UI scheduler, and subscriptions holds that combination until
 * the next fetch or onCleared.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.domain.txm.checkAndInit
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard's financial monitoring widget: whether transaction monitoring is set up, and for
 * a monitored member their connected accounts (and how many are disconnected), the transactions
 * of the last 30 days and the recurring bills, from [TxmManager].
 */
class TxmWidgetViewModel @Inject constructor(
    private val app: Application,
    private val schedulerProvider: ISchedulerProvider,
    private val productFeatureStatusProvider: ProductFeatureStatusProvider,
    private val memberManager: MemberManager,
    private val txmManager: TxmManager,
) : AndroidViewModel(app) {

    private val _txmCardViewState = MutableStateFlow(TxmWidgetState())
    val txmCardViewState: StateFlow<TxmWidgetState> = _txmCardViewState.asStateFlow()

    private val subscriptions = CompositeDisposable()

    init {
        fetchTxm()
    }

    /** Loads the widget's data again; the result reaches [txmCardViewState]. */
    fun fetchTxm() {
        // clear() disposes the last combination but keeps the container usable for the add below;
        // dispose() would not.
        subscriptions.clear()
        _txmCardViewState.value = TxmWidgetState(ViewState.Initial)
        // Reads the current value only; null counts as not enrolled.
        val features = memberManager.productFeatures_.value
        val isTxmJp = productFeatureStatusProvider.isTransactionMonitoringJp()
        val enrolled = features != null && (
            features.transactionMonitoring.isAvailableAndEnrolled() ||
                features.transactionMonitoringJp.isAvailableAndEnrolled() ||
                features.financialMonitoringUk.isAvailableAndEnrolled()
            )
        if (!enrolled) {
            _txmCardViewState.value = TxmWidgetState(ViewState.Content, TxmWidgetCard(TxmCardState.NOT_ACTIVATED, isTxmJp = isTxmJp))
            return
        }
        val memberId = memberManager.loggedInMemberId
        // Only the first emission of the features stream is handed to the fetches.
        val productFeatures = memberManager.productFeatures_.take(1)
        val transactionsCount = txmManager.thirtyDayTransactionCountRepo.checkAndInit(memberId)
        // These calls start the loads; the widget itself reads only the streams combined below.
        txmManager.fetchInstitutions(memberId, productFeatures)
        txmManager.fetchLast30DaysTransactionsCount(memberId, productFeatures)
        // The JP experience shows no recurring bills, so their count is not asked for.
        val recurringCount: Observable<Either<String, Int>> = if (isTxmJp) {
            // JP cards therefore show 0 recurring bills rather than "-".
            Observable.just(Either.Right(0))
        } else {
            txmManager.getRecurringTxsFromApi(memberManager.subscriptionCountry.code)
            txmManager.thirtyDayRecurringTransactionsCountRepo
        }
        // combineLatest waits until each of the three streams has emitted, then rebuilds the state
        // on every new value from any of them.
        subscriptions.add(
            Observable.combineLatest(txmManager.accountsRepo, transactionsCount, recurringCount) { accounts, transactions, recurring ->
                if (accounts !is Either.Right) {
                    TxmWidgetState(ViewState.Error)
                } else {
                    val data = accounts.value.second
                    // For example, 3 institutions with 3 disconnected gives FULLY_DISCONNECTED,
                    // while 0 institutions keeps the card as MONITORING with no accounts.
                    val card = if (data.institutionsSize > 0 && data.disconnectedSize == data.institutionsSize) {
                        TxmWidgetCard(TxmCardState.FULLY_DISCONNECTED, numOfAccounts = data.institutionsSize, isTxmJp = isTxmJp)
                    } else {
                        TxmWidgetCard(
                            cardState = TxmCardState.MONITORING,
                            numOfAccounts = data.institutionsSize,
                            numOfDisconnected = data.disconnectedSize,
                            updatedDate = data.lastRefreshDate.takeIf { it.isNotEmpty() }
                                ?.let { app.getString(R.string.credit_monitoring_updated, it) }.orEmpty(),
                            numOfTransactions = (transactions as? Either.Right)?.value?.toString() ?: "-",
                            recurringBills = (recurring as? Either.Right)?.value?.toString() ?: "-",
                            isTxmJp = isTxmJp,
                            needAttention = txmManager.needAttention(),
                        )
                    }
                    TxmWidgetState(ViewState.Content, card)
                }
            }
                .observeOn(schedulerProvider.ui())
                .subscribe({ _txmCardViewState.value = it }, { _txmCardViewState.value = TxmWidgetState(ViewState.Error) })
        )
    }

    /**
     * Ends the combination so the streams stop updating this view model.
     */
    override fun onCleared() {
        subscriptions.dispose()
    }
}
