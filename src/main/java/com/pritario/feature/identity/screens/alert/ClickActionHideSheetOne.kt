/*
 * As a suspend function object, it returns once the activity's modal bottom sheet has animated to
 * hidden, so call it from a coroutine.
 */
package com.pritario.feature.identity.screens.alert

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the activity's modal bottom sheet.
 */
internal class ClickActionHideSheetOne(private val activity: AlertDetailViewActivityV2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.modalBottomSheetState.hide()
    }
}
