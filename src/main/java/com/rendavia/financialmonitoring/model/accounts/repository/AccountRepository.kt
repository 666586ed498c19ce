package com.rendavia.financialmonitoring.model.accounts.repository

import com.rendavia.financialmonitoring.model.accounts.AccountMapper
import com.rendavia.financialmonitoring.model.accounts.AccountsOverview
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.repository.datasource.AccountNetworkDataSource
import com.rendavia.financialmonitoring.model.accounts.repository.datasource.LocalAccountDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Serves account data from the local cache, falling back to the network and saving what it
 * fetches.
 */
class AccountRepository(
    private val networkDataSource: AccountNetworkDataSource,
    private val localDataSource: LocalAccountDataSource,
    private val accountMapper: AccountMapper
) {

    /**
     * Provides a [Flow] of the list of available [Connection]s.
     *
     * The flow first attempts to get the data from the local source, and if it is not available,
     * it will get it from the network and save it in the local source before emitting the value.
     *
     * Use the [forceRefresh] parameter to always re-fetch the data from the network regardless if
     * the data is available in the local source.
     *
     */
    fun getConnections(forceRefresh: Boolean = false): Flow<List<Connection>> = flow {
        // An empty cached list counts as missing and triggers a network fetch.
        val localConnections = localDataSource.getCachedConnections()
        // An empty cache never satisfies the request, so an empty result is re-fetched on every
        // call.
        if (localConnections.isNotEmpty() && !forceRefresh) {
            emit(localConnections)
        } else {
            emit(fetchAndSaveConnections())
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun fetchAndSaveConnections(): List<Connection> {
        val networkData = networkDataSource.fetchConnections()
        val mappedConnections = accountMapper.mapConnections(networkData)
        // Stored before returning so later calls can be served locally; if storing throws, nothing
        // is emitted.
        localDataSource.storeConnections(mappedConnections)
        return mappedConnections
    }

    /**
     * Provides a [Flow] of the list of available [AccountsOverview]s.
     *
     * The flow first attempts to get the data from the local source, and if it is not available,
     * it will get it from the network and save it in the local source before emitting the value.
     *
     * Use the [forceRefresh] parameter to always re-fetch the data from the network regardless if
     * the data is available in the local source.
     *
     */
    fun getAccountsOverview(forceRefresh: Boolean = false): Flow<List<AccountsOverview>> = flow {
        val localAccounts = localDataSource.getCachedAccounts()
        if (localAccounts.isNotEmpty() && !forceRefresh) {
            emit(localAccounts)
        } else {
            emit(fetchAndSaveAccountsOverview(forceRefresh))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun fetchAndSaveAccountsOverview(forceRefresh: Boolean): List<AccountsOverview> {
        // A forced refresh also re-fetches connections, so accounts are mapped against fresh data;
        // otherwise cached connections are used, and an empty cache is fetched as in getConnections.
        val connections = if (!forceRefresh) {
            localDataSource.getCachedConnections().ifEmpty { fetchAndSaveConnections() }
        } else {
            fetchAndSaveConnections()
        }

        val networkData = networkDataSource.fetchAccountsOverview()
        val mappedOverview = accountMapper.mapAccounts(networkData, connections)
        localDataSource.storeAccounts(mappedOverview)
        return mappedOverview
    }

    suspend fun deleteConnectionById(id: String): Boolean {
        val networkResponse = networkDataSource.deleteConnectionById(id)
        // Local data is removed only after the network delete succeeds. A failure throws with the
        // server message, so this never returns false.
        if (!networkResponse.success) {
            throw Exception(networkResponse.message)
        } else {
            localDataSource.removeConnectionById(id)
            return true
        }
    }

    suspend fun clearLocalDataSource() {
        localDataSource.clearLocalData()
    }
}
