package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Score points amount shown as text
 */
private val UIScoreLabelPointsText: @Composable () -> Unit = {
    UiScoreLabel(
        text = "+ 10 points",
    )
}
