package com.pritario.feature.identity.screens.alert

import androidx.compose.runtime.Composable

/**
 * Top bar whose back action finishes the activity.
 */
internal class AlertDetailTopBarContent(private val activity: AlertDetailViewActivityV2) {
    @Composable
    fun Content() {
        val alertDetail = activity.alertDetailViewModel.alertDetail
        // The back action calls finish(), which closes the whole activity.
        TopBar(alertDetail) { activity.finish() }
    }
}
