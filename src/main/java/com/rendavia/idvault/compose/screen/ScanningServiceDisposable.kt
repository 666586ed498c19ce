/*
 * Cleanup returned from a DisposableEffect: when the effect leaves composition or its keys change,
 * it unbinds the scanning service and hides the scanning file view.
 */
package com.rendavia.idvault.compose.screen

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.rendavia.idvault.viewmodel.ScanningViewModel

internal class ScanningServiceDisposable(
    private val scanningViewModel: ScanningViewModel,
    private val context: Context,
    private val isScanningFileViewVisible: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        scanningViewModel.unbindService(context)
        isScanningFileViewVisible.value = false

    }
}
