package com.rendavia.financialmonitoring.model.transactions.repository.datasource

import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTransactionsResponse

class TransactionNetworkDataSource(
    private val memberApi: MemberApi,
    private val clientId: String,
) {
    /**
     * Only the dates and sortBy are required. Every optional argument is forwarded to
     * getTransactions as given, including nulls.
     */
    suspend fun getTransactionResponseFromAPI(
        startDate: String,
        endDate: String,
        page: Int? = null,
        sortBy: String,
        limit: Int? = null,
        offset: Int? = null,
        type: String? = null,
        status: String? = null,
        category: String? = null,
        currency: String? = null,
        minAmount: String? = null,
        maxAmount: String? = null,
        merchant: String? = null,
        accountId: String? = null,
        searchText: String? = null,
    ): FinanceTransactionsResponse {
        val response = memberApi.getTransactions(startDate = startDate,
            endDate = endDate,
            sortBy = sortBy,
            page = page,
            limit = limit,
            offset = offset,
            type = type,
            status = status,
            category = category,
            currency = currency,
            minAmount = minAmount,
            maxAmount = maxAmount,
            merchant = merchant,
            accountId = accountId,
            searchText = searchText)

        // The call result is unwrapped with body(), so callers receive only the parsed response.
        return response.body()
    }
}
