/*
 * Keeps the latest transaction response and recent-activity list in memory as state flows that
 * observers collect, while suspend writers replace, append to or clear them under one mutex.
 * Appending reads and writes the response inside the same locked block, so two concurrent appends
 * cannot lose each other's rows.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource

import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData.RecentTransactionUiModel
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import com.rendavia.financialmonitoring.model.transactions.model.TransactionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransactionLocalDataSource {
    private val mutex = Mutex()

    /**
     * Starts with zero counts and an empty list so collectors receive a value before anything is
     * stored.
     */
    private val _transactionResponse: MutableStateFlow<TransactionResponse> =
        MutableStateFlow(TransactionResponse(0, 0, emptyList()))
    private val _recentTransactionUiModel: MutableStateFlow<List<RecentTransactionUiModel>> =
        MutableStateFlow(emptyList())

    val recentTransactionUiModel: Flow<List<RecentTransactionUiModel>> = _recentTransactionUiModel.asStateFlow()
    val transactionResponse: Flow<TransactionResponse> = _transactionResponse.asStateFlow()
    var transactionsFetchType: TransactionFetchType = TransactionFetchType.LIST

    suspend fun storeTransactionResponse(response: TransactionResponse) {
        mutex.withLock {
            _transactionResponse.value = response
        }
    }

    suspend fun updateTransactionResponse(
        transactions: List<Transaction>,
    ): TransactionResponse {
        mutex.withLock {
            // Concatenates onto the stored list: with 20 stored and 10 passed, the stored and
            // returned response holds 30, old rows first, and every other field is kept as it was.
            val updatedResponse =
                _transactionResponse.value.copy(transactions = _transactionResponse.value.transactions + transactions)
            _transactionResponse.value = updatedResponse
            return updatedResponse
        }
    }

    suspend fun storeRecentTransaction(recentTransactions: List<RecentTransactionUiModel>) {
        mutex.withLock {
            _recentTransactionUiModel.value = recentTransactions
        }
    }

    suspend fun clearTransactionResponse() {
        mutex.withLock {
            // Both flows are reset inside one lock, so no other writer here can run between the
            // two resets.
            _transactionResponse.emit(value = _transactionResponse.value.copy(0, 0, emptyList()))
            _recentTransactionUiModel.emit(emptyList())
        }
    }
}
