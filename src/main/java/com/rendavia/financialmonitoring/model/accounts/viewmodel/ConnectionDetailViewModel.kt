/*
 * Holds the state of a single connection's detail view as Loading, Content or Error, set by
 * loadConnectionById from the repository's connection list. refreshDataAfterConnectionUpdate
 * force-reloads connections, account overviews and transactions without touching that state.
 * deleteConnection reports its outcome as an Either instead of throwing. Instances are built
 * through Factory from Provider.getInstance().
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.repository.AccountRepository
import com.rendavia.financialmonitoring.model.transactions.repository.TransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.FilterContext
import com.rendavia.itps.kmp.core.utils.Either
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectionDetailViewModel(
    private val accountRepository: AccountRepository,
    private val transactionsRepository: TransactionRepository,
) : ViewModel() {

    /**
     * Starts as Loading; after that, only loadConnectionById writes it.
     */
    private val _uiState = MutableStateFlow<ViewState<Connection, ErrorData>>(
        ViewState.Loading()
    )
    val uiState: StateFlow<ViewState<Connection, ErrorData>> = _uiState.asStateFlow()

    fun refreshDataAfterConnectionUpdate() {
        // The three refreshes run one after another in viewModelScope. A throw from any of them is
        // only logged and skips the ones after it. uiState is left unchanged.
        viewModelScope.launch {
            try {
                // Each empty collect() runs its flow only for the refresh, and the emitted values
                // are dropped.
                accountRepository.getConnections(forceRefresh = true).collect()
                accountRepository.getAccountsOverview(forceRefresh = true).collect()
                transactionsRepository.getTransactions(context = FilterContext()).collect()
            } catch (error: Exception) {
                // Rethrowing cancellation lets the coroutine stop when viewModelScope is
                // cancelled, instead of logging the cancellation as an error.
                if (error is CancellationException) throw error
                LH.financialMonitoring.e("Error refreshing data: ${error.message}")
            }
        }
    }

    /**
     * Suspends while the connections flow keeps emitting, and each emission repeats the lookup.
     * For example, a list that lacks connectionId sets an Error state of Connection not found.
     */
    suspend fun loadConnectionById(connectionId: String) {
        _uiState.value = ViewState.Loading()

        // An exception from this flow becomes an Error state and ends the collection instead of
        // reaching the caller.
        accountRepository.getConnections(forceRefresh = false)
            .catch { error ->
                _uiState.value = ViewState.Error(
                    ExceptionUtil.createErrorData(error, "Failed to load connection details")
                )
            }
            .collect { connections ->
                val connection = connections.find { it.connectionId == connectionId }
                // When ids are duplicated, find keeps the first match.
                if (connection != null) {
                    _uiState.value = ViewState.Content(connection)
                } else {
                    _uiState.value = ViewState.Error(
                        ExceptionUtil.createErrorData(RuntimeException("Connection not found"), "Connection not found")
                    )
                }

            }
    }

    /**
     * Leaves uiState unchanged. Right carries the repository's Boolean, so Right(false) is
     * distinct from a Left failure.
     */
    suspend fun deleteConnection(connectionId: String): Either<String, Boolean> =
        try {
            Either.Right(accountRepository.deleteConnectionById(connectionId))
        } catch (exception: Exception) {
            // Cancellation is rethrown here too, rather than turned into a Left.
            if (exception is CancellationException) throw exception
            LH.financialMonitoring.e(
                exception,
                "Error while deleting connection: $connectionId"
            )
            // Failures other than cancellation are logged and returned as Left, not thrown. A null
            // message becomes Unknown error.
            Either.Left("Failed to delete connection: ${exception.message ?: "Unknown error"}")
        }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // Each instance comes from Provider.getInstance(), not from arguments given at the
            // call site.
            initializer { Provider.getInstance().getConnectionDetailViewModel() }
        }
    }
}
