package com.rendavia.idvault

import com.rendavia.idvault.service.scanning.ScanningState

/** Emits the new scan status. */
internal suspend fun IdVaultFeature.emitScanStatus(state: ScanningState) {
  // emit is a suspending call, so this must run inside a coroutine.
  scannedStatus.emit(state)
}
