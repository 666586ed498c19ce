package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.runtime.Composable

/**
 * Six fixed variants of the bottom button row: start title only, end title only, and both, each
 * once non-interactive (1 to 3) and once interactive (4 to 6). As object vals they are built once,
 * so every caller shares the same lambda instances.
 */
internal object ComposableSingletonsValuePropositionTemplateCommonKt {
    /**
     * Bottom button row with only the start button, not interactive.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "Start",
        )
    }

    /**
     * Bottom button row with only the end button, not interactive.
     */
    val `lambda-2`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with both buttons, not interactive.
     */
    val `lambda-3`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "Start",
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with only the start button, interactive.
     */
    val `lambda-4`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "Start",
        )
    }

    /**
     * Bottom button row with only the end button, interactive.
     */
    val `lambda-5`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with both buttons, interactive.
     */
    val `lambda-6`: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "Start",
            endButtonText = "End",
        )
    }
}
