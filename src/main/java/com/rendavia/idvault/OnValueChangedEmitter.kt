package com.rendavia.idvault

/** Emits the new scanned and total counts. */
internal suspend fun IdVaultFeature.emitOnValueChanged(newValue: Int) {
  scannedCount.emit(newValue)
  // Total falls back to 0 when identityVaultService is null.
  totalCount.emit(identityVaultService?.total ?: 0)
}
