/*
 * Caches the latest alerts-counts response in memory; store, read and clear each hold one mutex,
 * and collectors see each stored value, or null after a clear.
 */
package com.rendavia.marketplace.creditstandard.repository.datasource

import com.rendavia.itps.networking.api.models.AlertsCountsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CreditStandardLocalDataSource {

    private val mutex = Mutex()
    /**
     * Null means nothing stored yet, or the cache was cleared.
     */
    private val _alertsCounts = MutableStateFlow<AlertsCountsResponse?>(null)

    /**
     * Read-only view, so only this class can set the value.
     */
    val alertsCounts: Flow<AlertsCountsResponse?> = _alertsCounts.asStateFlow()

    suspend fun storeAlertsCounts(response: AlertsCountsResponse) {
        mutex.withLock {
            _alertsCounts.value = response
        }
    }

    suspend fun getCachedAlertsCounts(): AlertsCountsResponse? {
        mutex.withLock {
            return _alertsCounts.value
        }
    }

    suspend fun clearLocalData() {
        mutex.withLock {
            _alertsCounts.value = null
        }
    }
}
