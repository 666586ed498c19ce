/*
 * Emits the scanned count before the total count.
 */
package com.rendavia.idvault

private suspend fun IdVaultFeature.publishCounts(scannedCountValue: Int, totalCountValue: Int) {
    scannedCount.emit(scannedCountValue)
    totalCount.emit(totalCountValue)
}
