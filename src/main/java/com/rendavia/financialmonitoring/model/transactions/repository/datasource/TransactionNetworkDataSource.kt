/*
 * Calls the member API's transaction endpoint and returns the body of its response, using the
 * client id given at construction unless the caller supplies one.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource

import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTransactionsResponse

/**
 * A caller that passes clientId = null sends null rather than the stored id, because a Kotlin
 * default applies only when the argument is omitted.
 */
class TransactionNetworkDataSource(
    private val memberApi: MemberApi,
    private val clientId: String,
) {
    /**
     * Only the dates, count and sortBy are required. Every optional argument is forwarded to
     * getTransactions as given, including nulls.
     */
    suspend fun getTransactionResponseFromAPI(
        startDate: String,
        endDate: String,
        count: Int?,
        clientId: String? = this.clientId,
        page: Int? = null,
        size: Int? = null,
        sortBy: String,
        sortOrder: String? = null,
        accountIds: String? = null,
        currency: String? = null,
        categories: String? = null,
        baseType: String? = null,
        merchantNames: String? = null,
    ): FinanceTransactionsResponse {
        // Arguments are passed by name, so their order here need not match the getTransactions
        // signature.
        val response = memberApi.getTransactions(startDate = startDate,
            endDate = endDate,
            clientId = clientId,
            count = count,
            page = page,
            size = size,
            accountIds = accountIds,
            currency = currency,
            categories = categories,
            baseType = baseType,
            merchantNames = merchantNames,
            sortBy = sortBy,
            sortOrder = sortOrder)

        // Only the body goes back to the caller; nothing else from the response is passed on.
        return response.body()
    }
}
