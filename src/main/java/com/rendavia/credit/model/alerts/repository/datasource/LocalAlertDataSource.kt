/*
 * Holds the latest alert detail list in memory as a flow; all writes and reads lock one mutex.
 */
package com.rendavia.credit.model.alerts.repository.datasource

import com.rendavia.credit.template.engine.model.CreditAlertDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalAlertDataSource {

    private val mutex = Mutex()

    private val _alertDetail = MutableStateFlow<List<CreditAlertDetail>>(emptyList())
    /**
     * Collectors receive the current list at once, then each replacement; it starts empty.
     */
    val alertDetail: Flow<List<CreditAlertDetail>> = _alertDetail.asStateFlow()

    suspend fun storeAlertDetail(alertDetail: List<CreditAlertDetail>) {
        mutex.withLock {
            _alertDetail.value = alertDetail
        }
    }

    suspend fun getCachedAlertDetail(): List<CreditAlertDetail> {
        mutex.withLock {
            return _alertDetail.value
        }
    }

    /**
     * Resets to an empty list, not null, matching the initial state.
     */
    suspend fun clearLocalData() {
        mutex.withLock {
            _alertDetail.value = emptyList()
        }
    }
}
