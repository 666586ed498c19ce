package com.rendavia.financialmonitoring.model.recurring.repository

import com.rendavia.financialmonitoring.model.recurring.model.AllRecurringUiModel
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringErrorMessageData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDetailModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDomainModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringYearlyTotalMessageData
import com.rendavia.financialmonitoring.model.recurring.repository.datasource.LocalRecurringTransactionDataSource
import com.rendavia.financialmonitoring.model.recurring.repository.datasource.RecurringTransactionMapper
import com.rendavia.financialmonitoring.model.recurring.repository.datasource.RecurringTransactionNetworkDataSource
import com.rendavia.financialmonitoring.network.client.member.model.RecurringResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Each getter reads one cached value and falls back to the network, so every returned flow emits
 * exactly once and then completes. The getters run on Dispatchers.IO whatever dispatcher the
 * collector uses.
 */
class RecurringTransactionRepository(
    private val networkDataSource: RecurringTransactionNetworkDataSource,
    private val localRecurringTransactionDataSource: LocalRecurringTransactionDataSource,
    private val recentActivityTransactionMapper: RecentActivityTransactionMapper,
) {

    /**
     * Retrieves all recurring transactions as an observable Flow.
     *
     * This method orchestrates the data retrieval process:
     * 1.  It first attempts to fetch recurring transactions from the `localRecurringTransactionDataSource`.
     * 2.  If valid local data is found and `forceRefresh` is `false`, the local data is emitted.
     * 3.  Otherwise (if local data is empty, invalid, or `forceRefresh` is `true`),
     *     it delegates to `fetchAndSaveAllRecurringTransactionModels` to get fresh data from the network,
     *     save it locally, and then emit it to the `flow`.
     * All operations are performed on the [Dispatchers.IO] dispatcher.
     *
     * @param forceRefresh If `true`, the data will be fetched from the network regardless of local availability.
     * @return A [Flow] that emits a [RecurringTransactionModel].
     */
    fun getAllRecurringTransactions(forceRefresh: Boolean = false): Flow<RecurringTransactionModel> = flow {
        // Only the first emission of the local flow is read, so later changes to the stored data
        // do not reach this flow. A local flow that completes without emitting falls back to a
        // default model.
        val localTransactions = localRecurringTransactionDataSource.allRecurringTransactionResponse.firstOrNull() ?: RecurringTransactionModel()
        // A cached model equal to RecurringTransactionModel.empty counts as no cache and leads to
        // a network fetch.
        if (localTransactions != RecurringTransactionModel.empty && !forceRefresh) {
            emit(localTransactions)
        } else {
            // Nothing here catches errors, so a network or storage failure reaches the collector.
            // The flow does not fall back to the cached value.
            emit(fetchAndSaveAllRecurringTransactionModels())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Fetches all recurring transactions from the network, saves them to local data source,
     * and then returns the data.
     *
     * This is a private helper method that is called when fresh data is needed.
     * It performs the following steps:
     * 1.  Fetches data from [networkDataSource.getRecurringTransactions].
     * 2.  Converts the API response to a domain model using [RecurringTransactionMapper.toRecurringDomainModel].
     * 3.  Stores the domain model in local storage via [localRecurringTransactionDataSource.storeAllRecurringTransactionResponse].
     * 4.  Formats the transactions for UI (creates the `List<MultiTypeListItem>`)
     *     using [RecurringTransactionMapper.formatRecurringTransactionModelForUI] and stores it via
     *     [localRecurringTransactionDataSource.storeFormattedRecurringTransactions].
     *
     * @return The fresh [RecurringTransactionModel] fetched from the network.
     */
    private suspend fun fetchAndSaveAllRecurringTransactionModels(): RecurringTransactionModel {
        val recurringTransactionResponse = networkDataSource.getRecurringTransactions()
        val domainModel =
            with(RecurringTransactionMapper) { recurringTransactionResponse.toRecurringDomainModel() }
        // The domain model is stored before it is formatted. If formatting throws, the domain
        // model stays saved but the formatted list does not.
        localRecurringTransactionDataSource.storeAllRecurringTransactionResponse(domainModel)

        // Convert recurringTransaction into recurringTransactionUIModel so that the UI can display  the data
        val recurringTransactionUIModels = RecurringTransactionMapper.formatRecurringTransactionModelForUI(domainModel)
        // Both the raw model and the formatted list are cached from one response.
        // getAllRecurringTransactionsAsUiModel formats again from the stored domain model and does
        // not read this list.
        localRecurringTransactionDataSource.storeFormattedRecurringTransactions(recurringTransactionUIModels)
        return domainModel
    }

    /**
     * Retrieves a Flow of `RecurringBillUiModel`.
     * The `forceRefresh` parameter allows the caller to bypass the local cache and fetch the latest data from the network.
     *
     * The method first attempts to fetch the list of recent `RecurringBillUiModel` from local storage if `forceRefresh` is false.
     * If the local cache is empty or `forceRefresh` is true, it triggers [fetchAndSaveRecurringTransactionModels] to
     * get fresh data from the network, store it, and then emit it through the Flow.
     * All operations are performed on the [Dispatchers.IO] to ensure non-blocking execution.
     *
     * @param forceRefresh If `true`, the data will be fetched directly from the network, skipping the local cache.
     *                     Defaults to `false`.
     * @return A [Flow] that emits a list of [RecentActivityData.RecurringBillUiModel].
     */

    fun getRecurringTransactionModels(forceRefresh: Boolean = false): Flow<List<RecentActivityData.RecurringBillUiModel>> = flow {
        val recurringTransactions =
            localRecurringTransactionDataSource.recentRecurringBillUiModel.firstOrNull()
                ?: emptyList()

        // An empty cached list is treated the same as a missing cache. If there are no recent
        // bills, every call goes to the network.
        if (recurringTransactions.isNotEmpty() && !forceRefresh) {
            emit(recurringTransactions)
        } else {
            // This makes its own request and stores only the recent-bill list. The
            // all-transactions cache used by getAllRecurringTransactions is left unchanged.
            emit(fetchAndSaveRecurringTransactionModels())
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Fetches all recurring transactions from the remote data source, maps the
     * API response to view-specific UI models, saves these UI models
     * to the local data source, and then returns the mapped UI models.
     *
     * This is a private helper function used by [getRecurringTransactionModels] when fresh data is needed.
     *
     * @return The list of freshly fetched and mapped [RecentActivityData.RecurringBillUiModel] objects.
     */
    private suspend fun fetchAndSaveRecurringTransactionModels(): List<RecentActivityData.RecurringBillUiModel> {
        // we should get all the data from network response
        val response = networkDataSource.getRecurringTransactions()
        // we should use mapper to convert network response api models to UI presentable data
        val recurringTransaction =
            recentActivityTransactionMapper.mapApiRecurringBillsToRecentTransactionData(response)
        // then store all those response in localRecurringTransactionDataSource to show it on the ui
        localRecurringTransactionDataSource.storeRecentRecurringBill(recurringTransaction)
        return recurringTransaction
    }

    /**
     * Retrieves transactions for a specific recurring tag.
     * Checks local data source first, then network if necessary or forced.
     */
    fun getTransactionsByRecurringTagId(
        recurringTagId: String,
        forceRefresh: Boolean = false
    ): Flow<List<RecurringTransactionDomainModel>> = flow {
        val localData =
            localRecurringTransactionDataSource.getTransactionsByRecurringTagId(recurringTagId)
                .firstOrNull() ?: emptyList()

        // An empty list counts as no cache. A tag with no matching transactions is fetched again
        // on every call.
        if (localData.isNotEmpty() && !forceRefresh) {
            emit(localData)
        } else {
            val domainModels = fetchAndSaveTransactionsByRecurringTagId(recurringTagId)
            emit(domainModels)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Fetches transactions for a specific recurring tag from the network.
     * Filters the historical transactions by tag ID and saves them to local data source.
     */
    private suspend fun fetchAndSaveTransactionsByRecurringTagId(recurringTagId: String): List<RecurringTransactionDomainModel> {
        // The full recurring response is downloaded even when only one tag is needed. Filtering
        // happens on the client.
        val recurringTransactionResponse = networkDataSource.getRecurringTransactions()

        val historicalTransactionsApiModel = recurringTransactionResponse.historicalRecurringTransactions
        // The match is an exact string comparison. An id that matches no transaction gives an
        // empty list.
        val filteredApiModels =
            historicalTransactionsApiModel.filter { it.recurringTagId == recurringTagId }

        val domainModels =
            filteredApiModels.map { RecurringTransactionMapper.mapApiModelToViewModel(it) }

        localRecurringTransactionDataSource.storeTransactionsByRecurringTagId(
            recurringTagId,
            domainModels
        )
        return domainModels
    }

    /**
     * Retrieves transaction details for a specific recurring tag.
     * Combines data from `getTransactionsByRecurringTagId` and maps it
     * to [RecurringTransactionDetailModel] which includes a formatted "last paid" message.
     */
    fun getTransactionDetailsByRecurringTagId(
        recurringTagId: String,
        forceRefresh: Boolean = false
    ): Flow<List<RecurringTransactionDetailModel>> =
        getTransactionsByRecurringTagId(recurringTagId, forceRefresh).map { models ->
            models.map { model ->
                RecurringTransactionDetailModel(
                    transaction = model,
                    lastPaidMessage = RecurringTransactionMapper.getLastPaidForMessage(
                        model.formattedDate,
                        model.amount
                    )
                )
            }
        }

    /**
     * Retrieves predefined error messages for recurring transactions.
     */
    fun getRecurringErrorMessage(): RecurringErrorMessageData {
        return RecurringTransactionMapper.getAllRecurringErrorMessage()
    }

    /**
     * Retrieves and formats a message indicating the total amount paid for this recurring bill last year.
     *
     * This function takes a pre-formatted total string and constructs a user-friendly message
     * that includes this total.
     *
     * @param formattedTotal The total amount already formatted as a string (e.g., ₹1,200.00).
     * @return A [RecurringYearlyTotalMessageData] containing the message about last year's total payment.
     */
    fun getYearlyTotalMessage(formattedTotal: String): RecurringYearlyTotalMessageData {
        return RecurringTransactionMapper.getPaidLastYearMessage(formattedTotal)
    }

    /**
     * Sets the alert preference for a specific recurring transaction.
     *
     * @param accountId The account of the recurring transaction.
     * @param enableAlert The desired alert status (true for on, false for off).
     * @param merchantName The merchant of the recurring transaction.
     * @param transactionId The recurring transaction.
     * @return A RecurringResponse object indicating the result of the operation.
     */
    suspend fun setRecurringTransactionsAlertPref(
        accountId: String,
        enableAlert: Boolean,
        merchantName: String,
        transactionId: String,
    ): RecurringResponse {
        // The preference goes straight to the network. The local caches are not changed here.
        return networkDataSource.setRecurringTransactionsAlertPref(
            accountId = accountId, enableAlert = enableAlert, merchantName = merchantName, transactionId = transactionId
        )
    }

    /**
     * Clears all data from the local data source.
     */
    suspend fun clearLocalDataSource() {
        localRecurringTransactionDataSource.clearLocalData()
    }

    /**
     * Retrieves all recurring transactions as an observable Flow, formatted for the unified UI.
     */
    fun getAllRecurringTransactionsAsUiModel(forceRefresh: Boolean = false): Flow<AllRecurringUiModel> =
        flow {
            val localTransactions =
                localRecurringTransactionDataSource.allRecurringTransactionResponse.firstOrNull()
                    ?: RecurringTransactionModel()

            // This uses the same cache rule as getAllRecurringTransactions. Cached data is
            // formatted again on every call instead of being read from the stored formatted list.
            if (localTransactions != RecurringTransactionModel.empty && !forceRefresh) {
                emit(
                    RecurringTransactionMapper.formatRecurringTransactionModelForUnifiedUI(
                        localTransactions
                    )
                )
            } else {
                // A refresh here also updates both stored forms. Later calls to
                // getAllRecurringTransactions can then be served from the cache.
                val networkTransactions = fetchAndSaveAllRecurringTransactionModels()
                emit(
                    RecurringTransactionMapper.formatRecurringTransactionModelForUnifiedUI(
                        networkTransactions
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

}
