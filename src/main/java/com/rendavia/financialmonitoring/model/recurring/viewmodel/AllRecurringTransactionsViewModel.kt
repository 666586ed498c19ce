/*
 * Holds the state of the recurring-transactions screen as a StateFlow of ViewState. The state
 * starts as Loading, and the first load begins as soon as the view model is built. Each load, from
 * init or from refreshData, resets the state to Loading and cancels the job before it. It then
 * collects the repository's UI-model flow: an empty category list becomes Empty and any other list
 * becomes Content. Any failure other than cancellation becomes Error, and Factory creates
 * instances through Provider.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.model.AllRecurringUiModel
import com.rendavia.financialmonitoring.model.recurring.repository.RecurringTransactionRepository
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AllRecurringTransactionsViewModel(
    private val recurringTransactionRepository: RecurringTransactionRepository
) : ViewModel() {

    /**
     * Private mutable backing state that only this class writes; observers get the read-only view
     * on the next line.
     */
    private val _allRecurringTransactionState = MutableStateFlow<ViewState<AllRecurringUiModel, ErrorData>>(ViewState.Loading())
    val allRecurringTransactionState: StateFlow<ViewState<AllRecurringUiModel, ErrorData>> = _allRecurringTransactionState.asStateFlow()

    /**
     * Pairs each category constant with its lowercase string key, for example CREDIT carries
     * "creditcard" and BUY_NOW_PAY_LATER carries "bnpl".
     */
    enum class RecurringCategory(val category: String){
        SUBSCRIPTION("subscription"),
        BILLS("bills"),
        CREDIT("creditcard"),
        BUY_NOW_PAY_LATER("bnpl"),
        TRANSFERS("transfers"),
        OTHER("other")
    }

    // Declared before init, which already starts the first load.
    private var loadJob: Job? = null

    init { getAllRecurringTransaction() }
    /**
     * Passes shouldRefresh = true through to the repository, while init uses the default false.
     */
    fun refreshData() { getAllRecurringTransaction(shouldRefresh = true) }
    private fun getAllRecurringTransaction(shouldRefresh: Boolean = false) {
        // Loading is set before the coroutine starts, so a refresh replaces any shown content with
        // Loading right away. The previous load is cancelled so it cannot overwrite the new one.
        _allRecurringTransactionState.value = ViewState.Loading()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                recurringTransactionRepository
                    .getAllRecurringTransactionsAsUiModel(shouldRefresh)
                    .collect { recurringListUiModel ->
                        _allRecurringTransactionState.value =
                            if(recurringListUiModel.categoriesWithTransactions.isEmpty())
                                // An emission with no categories is shown as Empty rather than as
                                // Content wrapping an empty model.
                                ViewState.Empty
                            else ViewState.Content(recurringListUiModel)
                    }
            } catch (error: Throwable) {
                // Rethrowing keeps a cancelled load from being reported as Error, whether a newer
                // refresh cancelled it or viewModelScope was cleared.
                if (error is CancellationException) throw error
                // Any other throwable from the repository flow ends the collection and becomes
                // Error; later data arrives only after another refreshData call.
                _allRecurringTransactionState.value =
                    ViewState.Error(
                        ExceptionUtil.createErrorData(error,"Failed to fetch recurring transactions")
                    )
            }
        }
    }

    companion object{
        /**
         * Builds the view model through Provider's shared instance rather than here, so the
         * repository is supplied there.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                Provider.getInstance().getAllRecurringTransactionsViewModel()
            }
        }
    }
}
