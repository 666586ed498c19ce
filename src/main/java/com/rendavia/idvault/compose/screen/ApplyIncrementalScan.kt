/*
 * Reads the stored incremental-scan setting once and calls IdVaultWorker.createDailyScan when it
 * is on, or destroyDailyScan when it is off.
 */
package com.rendavia.idvault.compose.screen

import android.content.Context
import com.rendavia.idvault.service.IdVaultWorker
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.weldera.util.AvastLog
import kotlinx.coroutines.flow.first

suspend fun applyIncrementalScan(
    dataStoreRepository: DataStoreRepository,
    context: Context
) {
    // first() suspends for the current value only, so a later change to the setting does not run
    // this again.
    val isIncrementalScanEnabled: Boolean = dataStoreRepository.isIncrementalScanEnabled.first()
    if (isIncrementalScanEnabled) {
        AvastLog.app.d("IdentityVaultListItemsScreen Modal dismiss launch $isIncrementalScanEnabled")
        IdVaultWorker.createDailyScan(context)
    } else {
        AvastLog.app.d("IdentityVaultListItemsScreen Modal dismiss launch $isIncrementalScanEnabled")
        IdVaultWorker.destroyDailyScan(context)
    }
}
