/*
 * Serves transaction responses and recent-activity UI models, reading the local store first and
 * calling the network when the store is empty, a refresh is forced, or the fetch type is
 * FETCH_MORE. The fetch type lives in the local data source and is read both when choosing cache
 * versus network and when deciding whether to replace or merge stored data. Because of this,
 * updateTransactionFetchType should run before getTransactions. getRecentTransactions builds on
 * getTransactions, mapping its output and caching the mapped list separately. applyFilters passes
 * each item of a composite filter through the strategies against a FilterContext.
 */
package com.rendavia.financialmonitoring.model.transactions.repository

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.recurring.repository.RecentActivityTransactionMapper
import com.rendavia.financialmonitoring.model.transactions.model.TransactionResponse
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.CompositeFilter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.DateRangeFilterStrategy
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.Filter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.FilterContext
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionFetchType
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionLocalDataSource
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionNetworkDataSource
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionsMapper
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus

class TransactionRepository(
    private val networkDataSource: TransactionNetworkDataSource,
    private val localDataSource: TransactionLocalDataSource,
    private val transactionMapper: TransactionsMapper,
    private val recentActivityTransactionMapper: RecentActivityTransactionMapper,
    private val dateRepository: DateRepository,
) {
    /**
     * Each filter item is offered to every strategy in this list, which holds only
     * DateRangeFilterStrategy.
     */
    private val strategies by lazy {
        listOf(
            DateRangeFilterStrategy(),
        )
    }

    /**
     * Sets the mode that both the cache check and the store-or-merge step below read.
     */
    fun updateTransactionFetchType( type: TransactionFetchType){
        localDataSource.transactionsFetchType = type
    }

    /**
     * Clears the stored transaction response only; the recent-transaction cache is not touched by
     * this call.
     */
    suspend fun clearLocalDataSource() {
        localDataSource.clearTransactionResponse()        
    }

    fun getTransactions(
        context: FilterContext,
        forceRefresh: Boolean = false
    ): Flow<TransactionResponse> = flow<TransactionResponse>{
        val localData = localDataSource.transactionResponse.firstOrNull()
        val fetchType = localDataSource.transactionsFetchType
        // A non-empty cache is still skipped under FETCH_MORE, so asking for another page always
        // reaches the network even when 20 transactions are already stored.
        if (localData != null && localData.transactions.isNotEmpty() && !forceRefresh && fetchType != TransactionFetchType.FETCH_MORE) {
            emit(localData)
        } else {

            val data = fetchAndSaveTransactions(context)

            emit(data)
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun  fetchAndSaveTransactions(context: FilterContext): TransactionResponse {
        // Start one day after the requested date (or one year back when none is set)
        val fromDate = (context.startDate ?: dateRepository.pastOneYearDate)
            .plus(DatePeriod(days = 1))

        // When the context leaves them null, count defaults to 30 and size to 50; page is passed
        // through unchanged.
        val count = context.count ?: 30
        val size = context.size ?: 50
        val page = context.page

        // The window runs from fromDate up to the current instant, and results are requested
        // newest first by transactionDate.
        val networkResponse = networkDataSource.getTransactionResponseFromAPI(
            startDate = DateFormatter.formatToUTC(fromDate),
            endDate = DateFormatter.formatToUTC(dateRepository.getCurrentInstant()),
            count = count,
            clientId = Provider.getInstance().getClientId(),
            page = page,
            size = size,
            sortBy = "transactionDate",
            sortOrder = "desc"
        )

        val mappedResponse = transactionMapper.mapTransactionResponse(networkResponse)

        // Fetching more pages merges into the stored response instead of replacing it
        if (localDataSource.transactionsFetchType != TransactionFetchType.FETCH_MORE) {
            localDataSource.storeTransactionResponse(mappedResponse)
        } else {
            // Under FETCH_MORE the caller receives whatever the local store returns after merging
            // the new transactions, not mappedResponse itself.
            return localDataSource.updateTransactionResponse(mappedResponse.transactions)
        }

        return mappedResponse
    }

    fun applyFilters(
        filter: Filter,
        context: FilterContext
    ) {
        // Any other Filter type fails here, before any strategy runs.
        if(filter !is CompositeFilter) {
            throw IllegalArgumentException("Filter must be a CompositeFilter with a DateRangeFilter")
        }

        // With one strategy and three filter items, apply is called three times, in item order.
        filter.filters.forEach { filterItem ->
            strategies.forEach {
                it.apply(filterItem, context)
            }
        }

    }

    fun getRecentTransactions(
        context: FilterContext,
        forceRefresh: Boolean = false
    ): Flow<List<RecentActivityData.RecentTransactionUiModel>> = flow {
        val localData = localDataSource.recentTransactionUiModel.firstOrNull()

        // This ignores the fetch type, and forceRefresh is passed down so that both caches are
        // bypassed together.
        if (localData != null && localData.isNotEmpty() && !forceRefresh) {
            emit(localData)
        } else {
            // Each response emitted by getTransactions is mapped, stored as the new recent list,
            // and then re-emitted.
            getTransactions(context, forceRefresh).collect {
                val data = recentActivityTransactionMapper.mapTransactionsToRecentActivityData(it)

                localDataSource.storeRecentTransaction(data)
                emit(data)
            }
        }
    }.flowOn(Dispatchers.IO)
}
