/*
 * Hides a modal bottom sheet when called as a no-argument function, launching the suspending hide
 * in the given scope so the caller need not suspend.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(private val coroutineScope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
