/*
 * Renders a TopAppBarWithBack titled "Settings" whose back action is an empty lambda.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable

internal object SettingsTopAppBar {
    @Composable
    operator fun invoke() {
        TopAppBarWithBack(
            title = "Settings",
            onBackClick = {}
        )
    }
}
