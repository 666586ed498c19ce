/*
 * Fetches account overviews and connections, and deletes a connection, through the generated
 * member API. Every call sends the same client id, and each method returns only the response body
 * contents.
 */
package com.rendavia.financialmonitoring.model.accounts.repository.datasource

import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import com.rendavia.financialmonitoring.network.client.member.generated.model.AccountsOverview
import com.rendavia.financialmonitoring.network.client.member.generated.model.Connection
import com.rendavia.financialmonitoring.network.client.member.generated.model.DeleteConnectionResponse

/**
 * clientId is fixed when the object is built. No errors are caught here, so any failure from
 * memberApi reaches the caller.
 */
class AccountNetworkDataSource(
    private val memberApi: MemberApi,
    private val clientId: String
) {
    suspend fun fetchAccountsOverview(): List<AccountsOverview> {
        // Grouped by account type: each group carries its connections, read from the body below.
        val response = memberApi.getAccountsOverView(clientId, groupBy = listOf("accountType"))
        return response.body().accounts
    }

    @Throws(Exception::class)
    suspend fun fetchConnections(): List<Connection> {
        // Grouped by connection; the returned items are the generated network types, not the model
        // types the local cache stores.
        val response = memberApi.getConnections(clientId, groupBy = listOf("connection"))
        return response.body().connections
    }

    suspend fun deleteConnectionById(connectionId: String): DeleteConnectionResponse {
        // The connection id comes first and the client id second here.
        val response = memberApi.deleteConnectionById(connectionId, clientId)
        return response.body()
    }
}
