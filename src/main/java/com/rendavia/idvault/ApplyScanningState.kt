/*
 * Turns one scan progress update into a rounded-up percentage on the dashboard tile. Once the
 * expected total is reached, or the scan reports completion, it unbinds the scanning service,
 * resets the shared counters to idle and cancels the collecting scope.
 */
package com.rendavia.idvault

import com.rendavia.idvault.service.scanning.ScanningState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.math.ceil

private suspend fun IdVaultFeature.applyScanningState(
    stateCount: Pair<Int, ScanningState>,
    scope: CoroutineScope
) {
    val scanned = stateCount.first
    val state = stateCount.second
    val total = totalCount.value

    // The value is rounded up, so 3 of 8 gives 37.5 and shows 38. A zero total yields infinity or
    // NaN, and both end up as 0.
    val percent = scanned.toFloat().times(100)
        .div(total)
        .let { ceil(it) }
        .let { if (it == Float.POSITIVE_INFINITY) 0f else it }
        .toInt()

    _dashboardTileInfo.emit(
        DashboardTileInfo(
            description = context.resources.getString(R.string.id_vault_scanning_with_dots),
            chipMessage = "$percent%",
            icon = DashboardTileInfo.IconsState.Loading
        )
    )

    when {
        // All expected items have been scanned
        total in 1..scanned -> {
            if (isBoundScan) {
                context.unbindService(serviceConnection)
                isBoundScan = false
            }

            if (state == ScanningState.UPLOAD_INIT) {
                _statusMode.emit(IdVaultFeature.TileState.Uploading)
                scannedCount.value = 0
                totalCount.value = 0
                scannedStatus.value = ScanningState.IDLE
                scope.cancel()
            }
        }

        state == ScanningState.SCAN_COMPLETE -> {
            _statusMode.emit(IdVaultFeature.TileState.Default)
            if (isBoundScan) {
                context.unbindService(serviceConnection)
                isBoundScan = false
            }
            scannedCount.value = 0
            totalCount.value = 0
            scannedStatus.value = ScanningState.IDLE
            scope.cancel()
        }

        else -> Unit
    }
}
