/*
 * Draws the alert detail top bar from the view model's alert detail, with a back action that does
 * nothing.
 */
package com.pritario.feature.identity.screens.alert

import androidx.compose.runtime.Composable

internal class AlertDetailEmptyTopBarContent(private val activity: AlertDetailViewActivityV2) {
    @Composable
    fun Content() {
        val alertDetail = activity.alertDetailViewModel.alertDetail

        TopBar(alertDetail) {}
    }
}
