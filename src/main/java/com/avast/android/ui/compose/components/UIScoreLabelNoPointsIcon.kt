package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

/**
 * Empty state with 'noPoints' icon 
 */
private val UIScoreLabelNoPointsIcon: @Composable () -> Unit = {
    UiScoreLabel(
        icon = R.drawable.ui_ic_nopoints
    )
}
