/*
 * Fetches recurring transactions and sends alert preferences through the member API. It passes the
 * client id given at construction to both calls and returns each response body.
 */
package com.rendavia.financialmonitoring.model.recurring.repository.datasource

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.network.client.TokenProvider
import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import com.rendavia.financialmonitoring.network.client.member.model.RecurringBody
import com.rendavia.financialmonitoring.network.client.member.model.RecurringResponse
import com.rendavia.financialmonitoring.network.client.member.model.RecurringTransactionApiResponse

class RecurringTransactionNetworkDataSource(
    private val memberApi: MemberApi,
    private val clientId: String,
    private val languageCode: String
) {

    suspend fun getRecurringTransactions(): RecurringTransactionApiResponse {
        // The account is read from TokenProvider at call time instead of being passed in by the
        // caller.
        val accountId = TokenProvider.getAccountId()
        // This local shadows the constructor property, hence this.languageCode. With "en" and
        // country "US", the value sent is "en-US".
        val languageCode = "${this.languageCode}-${Provider.instance.platformInfo.country}"

        return memberApi.getRecurringTransactions(
            accountIds = accountId,
            langCode = languageCode,
            clientId = clientId
        ).body()
    }

    suspend fun setRecurringTransactionsAlertPref(
        accountId: String,
        enableAlert: Boolean,
        merchantName: String,
        transactionId: String
    ): RecurringResponse {

        // The transactionId is passed to the call separately and is not part of this body.
        val body = RecurringBody(
            merchantName = merchantName,
            enableAlert = enableAlert,
            accountId = accountId
        )

        // Unlike the fetch, this call uses the account id supplied by the caller rather than one
        // from TokenProvider.
        return memberApi.setRecurringTransactionsAlertPref(
            clientId = clientId,
            transactionId = transactionId,
            body = body
        ).body()
    }
}
