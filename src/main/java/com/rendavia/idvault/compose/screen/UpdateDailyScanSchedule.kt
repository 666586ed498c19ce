/*
 * Aligns the background daily scan with the stored incremental-scan setting: it reads the current
 * value once, then schedules or cancels the worker.
 */
package com.rendavia.idvault.compose.screen

import android.content.Context
import com.rendavia.idvault.service.IdVaultWorker
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.weldera.util.AvastLog
import kotlinx.coroutines.flow.first

private suspend fun updateDailyScanSchedule(
    dataStoreRepository: DataStoreRepository,
    context: Context
) {
    // first() takes only the current stored value and then stops collecting, so a later change to
    // the setting needs another call.
    val isScheduleDailyScan =
        dataStoreRepository.isIncrementalScanEnabled.first()
    if (isScheduleDailyScan) {
        AvastLog.app.d("IDVaultCategoryListScreen Modal dismiss launch true")
        IdVaultWorker.createDailyScan(context)
    } else {
        AvastLog.app.d("IDVaultCategoryListScreen Modal dismiss launch false")
        IdVaultWorker.destroyDailyScan(context)
    }
}
