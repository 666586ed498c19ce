/*
 * Hides a modal bottom sheet after a delay by starting a countdown timer whose finish callback
 * launches the suspending hide in the given coroutine scope.
 */
package com.pritario.feature.identity.compose.components

import android.os.CountDownTimer
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAfterDelay(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    // Hides the sheet once a five-second countdown has finished.
    suspend operator fun invoke() {
        // invoke returns as soon as the timer starts, so it does not wait out the five seconds,
        // and the one-second ticks do nothing.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        }.start()
    }
}
