/*
 * Exposes the member's transaction list to the UI as a read-only StateFlow and fills it from two
 * sources. At creation it subscribes to a per-member BehaviorSubject in txmManager's
 * recentTransactionRepo, keyed by the logged-in member's id, and turns each Either it emits into a
 * Content, Empty or Error state. loadMore then uses the current list size as the offset, fetches
 * the next page and appends it to the same state. The member-stream subscription is held in a
 * CompositeDisposable that onCleared clears.
 */
package com.weldera.memberapp.ui.txm

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the member's recent transaction list and pages in more transactions on request
 */
class AllTransactionsViewModel @Inject constructor(
    app: Application,
    val schedulerProvider: ISchedulerProvider,
    val memberManager: MemberManager,
    val txmManager: TxmManager
) : AndroidViewModel(app) {

    /**
     * Used by the UI to observe the state of the list and react to it
     */
    val allTransactionsStateFlow: StateFlow<AllTransactionViewState>

    /**
     * Backing state that only this class writes; the UI sees it through allTransactionsStateFlow.
     */
    private val _allTxmStateFlow =
        MutableStateFlow(AllTransactionViewState())

    private val disposables = CompositeDisposable()

    init {
        // Set before the load starts, so the public flow exists before any state is written.
        allTransactionsStateFlow = _allTxmStateFlow.asStateFlow()
        // getAllTransactions is not suspending, so this only sets up the Rx subscription; that
        // subscription is held by disposables, not by viewModelScope.
        viewModelScope.launch {
            getAllTransactions()
        }
        AvastLog.app.d("AllTransactionsViewModel: ViewModel Created")
    }

    override fun onCleared() {
        AvastLog.app.d("AllTransactionsViewModel: ViewModel Cleared")
        // Stops the member stream from writing state once the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    internal fun getAllTransactions() {
        // flatMap merges each emitted member's subject into one stream, so a later member's
        // subject is added alongside earlier ones.
        disposables.add(memberManager.loggedInMember_
            .flatMap {
                // A missing entry is created empty, so the subscription waits until a producer
                // pushes a value into it; a null memberId fails at the !! below.
                if (txmManager.recentTransactionRepo.containsKey(it.memberId).not()) {
                    txmManager.recentTransactionRepo[it.memberId!!] = BehaviorSubject.create()
                }
                // A BehaviorSubject replays its latest value, so a list stored earlier reaches
                // this subscriber at once.
                txmManager.recentTransactionRepo[it.memberId]!!
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { resource ->
                when (resource) {
                    is Either.Right -> {
                        // A non-empty list gives Content; for example, three transactions become
                        // Content with those three.
                        _allTxmStateFlow.value = if (resource.value.isNotEmpty()) {
                            AllTransactionViewState(
                                ViewState.Content,
                                resource.value
                            )
                        } else {
                            // An empty list gives Empty and keeps the state's default
                            // transactions.
                            AllTransactionViewState(
                                ViewState.Empty
                            )
                        }
                    }
                    is Either.Left -> _allTxmStateFlow.value =
                        AllTransactionViewState(ViewState.Error, errorMessage = resource.value)
                }
            })
    }

    /**
     * Pagination method which fetches more transactions and appends them to the existing list
     * @param onLoadComplete called with whether more transactions may be available
     */
    @SuppressLint("CheckResult")
    fun loadMore(onLoadComplete: (Boolean) -> Unit) {
        // The page offset is the count already shown; with 50 loaded, the next page starts at 50.
        val offset = _allTxmStateFlow.value.transactions.size.toLong()
        txmManager.getTxs(memberManager.loggedInMemberId, offset)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ txList ->
                AvastLog.app.d("AllTransactionsViewModel: Load more done")
                // An empty page leaves the state untouched.
                if (txList.isNotEmpty()) {
                    // Appends to the current list and always sets Content; for example, 50
                    // existing plus 20 new gives 70.
                    _allTxmStateFlow.value = AllTransactionViewState(
                        ViewState.Content,
                        _allTxmStateFlow.value.transactions + txList
                    )
                    AvastLog.app.d("AllTransactionsViewModel: New data fetched")
                }
                // A full page of 50 or more signals that more may exist; for example, a page of 20
                // passes false.
                onLoadComplete(txList.size >= 50L)
            }, {
                // errors are not surfaced to the UI
                onLoadComplete(true)
            })

    }
}
