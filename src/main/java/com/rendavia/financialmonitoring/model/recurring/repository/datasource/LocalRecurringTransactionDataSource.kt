/*
 * Keeps in-memory copies of recurring-transaction data: the raw response, a formatted list, recent
 * bill models and per-tag transaction lists. Suspend store methods write them under one mutex.
 * Readers collect the exposed read-only flows, which give each new collector the latest value.
 */
package com.rendavia.financialmonitoring.model.recurring.repository.datasource

import com.rendavia.financialmonitoring.model.accounts.common.MultiTypeListItem
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDomainModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalRecurringTransactionDataSource {

    /**
     * Shared by every store method, so writes run one at a time, including the read-modify-write
     * of the per-tag map.
     */
    private val mutex = Mutex()

    private val _allRecurringTransactionResponse =
        MutableStateFlow(RecurringTransactionModel())
    val allRecurringTransactionResponse: Flow<RecurringTransactionModel> =
        _allRecurringTransactionResponse.asStateFlow()

    private val _formattedRecurringTransactions =
        MutableStateFlow<List<MultiTypeListItem>>(emptyList())
    val formattedRecurringTransactions: Flow<List<MultiTypeListItem>> =
        _formattedRecurringTransactions.asStateFlow()

    private val _recentRecurringBillUiModel =
        MutableStateFlow<List<RecentActivityData.RecurringBillUiModel>>(emptyList())
    val recentRecurringBillUiModel: Flow<List<RecentActivityData.RecurringBillUiModel>> =
        _recentRecurringBillUiModel.asStateFlow()

    /**
     * Keyed by recurring tag id and exposed through no public flow, so it is read only through
     * getTransactionsByRecurringTagId.
     */
    private val _transactionsByRecurringTagId =
        MutableStateFlow<Map<String, List<RecurringTransactionDomainModel>>>(emptyMap())

    /**
     * Resets the three public flows to their starting values. It is not suspend and does not take
     * the mutex.
     */
    fun clearLocalData() {
        _allRecurringTransactionResponse.value = RecurringTransactionModel()
        _recentRecurringBillUiModel.value = emptyList()
        _formattedRecurringTransactions.value = emptyList()
    }

    suspend fun storeAllRecurringTransactionResponse(value: RecurringTransactionModel) {
        mutex.withLock {
            _allRecurringTransactionResponse.value = value
        }
    }

    suspend fun storeFormattedRecurringTransactions(value: List<MultiTypeListItem>) {
        mutex.withLock {
            _formattedRecurringTransactions.value = value
        }
    }

    suspend fun storeRecentRecurringBill(
        value: List<RecentActivityData.RecurringBillUiModel>
    ) {
        mutex.withLock {
            _recentRecurringBillUiModel.value = value
        }
    }

    suspend fun storeTransactionsByRecurringTagId(
        recurringTagId: String,
        transactions: List<RecurringTransactionDomainModel>
    ) {
        // Builds a new map with this entry, replacing any list already stored under the same id.
        // Holding the lock means concurrent stores for tags "a" and "b" both remain in the map.
        mutex.withLock {
            _transactionsByRecurringTagId.value =
                _transactionsByRecurringTagId.value + (recurringTagId to transactions)
        }
    }

    fun getTransactionsByRecurringTagId(
        recurringTagId: String
    ): Flow<List<RecurringTransactionDomainModel>> {
        // Returns a snapshot: a fresh flow holding the list present at call time, or an empty list
        // for an unknown id. Lists stored later for that tag never reach this flow.
        return MutableStateFlow(
            _transactionsByRecurringTagId.value[recurringTagId] ?: emptyList()
        ).asStateFlow()
    }
}
