/*
 * Keeps an in-memory cache of connections and grouped account overviews as two state flows that
 * observers collect. Storing, reading and clearing run under one mutex, so a clear empties both
 * lists in one locked step. Removing a connection by id does not take the lock. Instead it uses
 * atomic flow updates to prune the connection from the flat list and from every account group.
 */
package com.rendavia.financialmonitoring.model.accounts.repository.datasource

import com.rendavia.financialmonitoring.model.accounts.AccountsOverview
import com.rendavia.financialmonitoring.model.accounts.Connection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalAccountDataSource {

    private val mutex = Mutex()

    // Use private mutable properties with public read-only access
    private val _connections = MutableStateFlow<List<Connection>>(emptyList())
    private val _accountsOverview = MutableStateFlow<List<AccountsOverview>>(emptyList())

    /**
     * asStateFlow exposes read-only views. A new collector gets the current list at once, and
     * storing a list equal to the current one emits nothing new.
     */
    val connections: Flow<List<Connection>> = _connections.asStateFlow()
    val accountsOverview: Flow<List<AccountsOverview>> = _accountsOverview.asStateFlow()

    suspend fun storeConnections(connections: List<Connection>) {
        mutex.withLock {
            _connections.value = connections
        }
    }

    suspend fun storeAccounts(accounts: List<AccountsOverview>) {
        mutex.withLock {
            _accountsOverview.value = accounts
        }
    }

    suspend fun getCachedConnections(): List<Connection> {
        return mutex.withLock {
            _connections.value
        }
    }

    suspend fun getCachedAccounts(): List<AccountsOverview> {
        return mutex.withLock {
            _accountsOverview.value
        }
    }

    suspend fun clearLocalData() {
        mutex.withLock {
            _connections.value = emptyList()
            _accountsOverview.value = emptyList()
        }
    }

    /**
     * Example: with connections A and B and one group listing both, removing A leaves [B] in both
     * places. An unknown id changes nothing. A group stays even if its list ends up empty.
     */
    fun removeConnectionById(connectionId: String) {
        // Remove connection from connections list
        _connections.update { current ->
            current.filter {
                it.connectionId != connectionId
            }
        }
        // Remove connection from connectionList of all accounts
        _accountsOverview.update { current ->
            current.map { accountGroup ->
                accountGroup.copy(
                    connectionList = accountGroup.connectionList.filter { conn ->
                        conn.connectionId != connectionId
                    }
                )
            }
        }
    }
}
