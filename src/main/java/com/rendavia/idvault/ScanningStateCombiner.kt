/*
 * Pairs a scanned count with a scanning state, logging both at debug level before returning them
 * unchanged.
 */
package com.rendavia.idvault

import com.rendavia.idvault.service.scanning.ScanningState
import com.rendavia.weldera.util.AvastLog

/** Combines scanning count and state. */
internal fun combineScanningState(count: Int, state: ScanningState): Pair<Int, ScanningState> {
  AvastLog.app.d("IdVaultFeature Combining scannedCount: $count, status: $state")
  return Pair(count, state)
}
