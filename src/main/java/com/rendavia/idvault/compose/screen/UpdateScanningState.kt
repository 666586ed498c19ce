/*
 * Writes the given status into the shared state; it never actually suspends.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.MutableState
import com.rendavia.idvault.ScanStatus

suspend fun updateScanningState(scanStatus: ScanStatus, scanningState: MutableState<ScanStatus>) {
    scanningState.value = scanStatus
}
