/*
 * As a suspend function object, it returns once the activity's modal bottom sheet has animated to
 * a visible state, so call it from a coroutine.
 */
package com.pritario.feature.identity.screens.alert

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the activity's modal bottom sheet.
 */
internal class ClickActionShowSheetTwo(private val activity: AlertDetailViewActivityV2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.modalBottomSheetState.show()
    }
}
