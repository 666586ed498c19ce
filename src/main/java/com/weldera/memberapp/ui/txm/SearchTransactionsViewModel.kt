/*
 * Runs a transaction search screen: it keeps the logged-in member's transactions in memory,
 * filters them by merchant or description as the user types, and publishes the outcome as a view
 * state. initialize starts the initial fetch and a debounced input collector, and updateInput
 * feeds text into that collector. When a search finds nothing and more pages may exist,
 * loadMoreTransactions fetches the next page, appends it and searches again. This repeats until
 * matches appear or paging stops. canLoadMore, isLoadingMore and currentTransactions are shared by
 * these paths.
 */
package com.weldera.memberapp.ui.txm

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.ui.txm.SearchTransactionsViewState.Error
import com.weldera.memberapp.ui.txm.SearchTransactionsViewState.IdleScreen
import com.weldera.memberapp.ui.txm.SearchTransactionsViewState.Loading
import com.weldera.memberapp.ui.txm.SearchTransactionsViewState.NoResults
import com.weldera.memberapp.ui.txm.SearchTransactionsViewState.SearchResults
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchTransactionsViewModel @Inject constructor(
    app: Application,
    val schedulerProvider: ISchedulerProvider,
    val memberManager: MemberManager,
    val txmManager: TxmManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
) : AndroidViewModel(app) {

    /**
     * Starts at IdleScreen; the screen observes viewState, a read-only view of this same flow.
     */
    private val _viewState =
        MutableStateFlow<SearchTransactionsViewState>(SearchTransactionsViewState.IdleScreen)
    val viewState: StateFlow<SearchTransactionsViewState> = _viewState

    private val _inputText = MutableStateFlow("")
    // Ensures the transactions are only fetched once
    private val isInitialized = AtomicBoolean(false)
    /**
     * Stays true until a page holds fewer than 50 items or a fetch fails; it decides whether a
     * search miss shows Loading and requests another page.
     */
    private var canLoadMore = true
    /**
     * Keeps to one page request at a time; both callbacks clear it.
     */
    private var isLoadingMore = false
    /**
     * Holds every item received, in arrival order; its size is the offset for the next page.
     */
    private val currentTransactions = mutableListOf<TransactionViewModel>()
    private var disposables = CompositeDisposable()
    /**
     * The feature flag is read on first use: 1 character is enough when isTransactionMonitoringJp
     * is true, otherwise 3.
     */
    private val minCharInput by lazy {
        if (productFeatureStatusProvider.isTransactionMonitoringJp()) {
            MIN_INPUT_CHAR_FOR_JP
        } else {
            MIN_INPUT_CHAR
        }
    }

    @FlowPreview
    fun initialize() {
        // compareAndSet makes later calls return without starting a second fetch or collector.
        if (!isInitialized.compareAndSet(false, true)) return
        viewModelScope.launch {
            getTransactions()
        }
        //  For searching on input entered
        viewModelScope.launch {
            // debounce waits 400 ms after the last change, and collectLatest cancels handling of
            // an older value when a newer one arrives; with the minimum of 3, "ab" resets to
            // IdleScreen.
            _inputText.debounce(DEBOUNCE_TIMEOUT).collectLatest {
                if (blankOrEmpty(it) || it.length < minCharInput) {
                    _viewState.value = IdleScreen
                } else {
                    // Start searching through the transactions, if needed
                    searchWithNewlyFetchingTransaction()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getTransactions() {
        // Looks up the member's BehaviorSubject in the recent-transaction repository, creating it
        // if absent, and subscribes, so each emission appends to currentTransactions.
        disposables.add(memberManager.loggedInMember_
            .flatMap { member ->
                if (txmManager.recentTransactionRepo.containsKey(member.memberId).not()) {
                    txmManager.recentTransactionRepo[member.memberId!!] = BehaviorSubject.create()
                }
                txmManager.recentTransactionRepo[member.memberId]!!
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    when (response) {
                        is Either.Right -> {
                            // A full page of 50 means more transactions may be available
                            canLoadMore = response.value.size.toLong() >= 50L
                            // Only the list changes here; the view state updates on the next
                            // search.
                            currentTransactions.addAll(response.value)
                        }
                        is Either.Left -> {
                            // A Left stops paging and shows its value as the error.
                            canLoadMore = false
                            _viewState.value = Error(response.value)
                        }
                    }
                },
                {
                    canLoadMore = false
                    _viewState.value = Error(it.message)
                }
            ))
    }

    @SuppressLint("CheckResult")
    fun loadMoreTransactions() {
        if (isLoadingMore) return
        isLoadingMore = true
        // The offset is the count already held: with 50 in memory, the request starts at 50.
        disposables.add(txmManager.getTxs(
            memberManager.loggedInMemberId,
            currentTransactions.size.toLong()
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    isLoadingMore = false
                    currentTransactions.addAll(it)
                    // A page of 20 sets this false, so the next search miss ends in NoResults.
                    canLoadMore = it.size.toLong() >= 50L
                    // Re-filters with the new page; with still no match and canLoadMore true, this
                    // requests yet another page.
                    searchWithNewlyFetchingTransaction()
                },
                {
                    isLoadingMore = false
                    canLoadMore = false
                    _viewState.value = Error(it.message)
                }
            ))
    }

    private fun searchWithNewlyFetchingTransaction() {
        // Below the minimum the view state is left as it is.
        if(_inputText.value.length >= minCharInput){
            // Search through the transactions currently in memory
            val results = currentTransactions.filter {
                // Case-insensitive substring match; a null merchant or description never matches.
                it.merchant?.contains(_inputText.value, true) == true ||
                    it.desc?.contains(_inputText.value, true) == true
            }
            // If there are any search results, update the view state with those
            _viewState.value = when {
                results.isNotEmpty() -> SearchResults(results)
                // If there are no results and we cannot fetch more, we know there are no search results
                canLoadMore.not() -> NoResults
                // otherwise there were no search results in the transactions currently in memory
                else -> Loading
            }
        }
        // Runs whether or not the filter matched; isLoadingMore drops the call while a request is
        // pending.
        if (canLoadMore) {
            loadMoreTransactions()
        }
    }

    fun updateInput(inputText: String) {
        _inputText.value = inputText
    }

    override fun onCleared() {
        // Disposes every subscription added by getTransactions and loadMoreTransactions.
        if (disposables.isDisposed.not()) disposables.dispose()
    }

    /**
     * True for empty or whitespace-only text.
     */
    private fun blankOrEmpty(s: String): Boolean = s.isBlank() || s.isEmpty()

    private companion object {
        const val MIN_INPUT_CHAR_FOR_JP = 1
        const val MIN_INPUT_CHAR = 3
        // In milliseconds, as passed to debounce.
        const val DEBOUNCE_TIMEOUT = 400L
    }
}
