package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.runtime.Composable

/**
 * Six fixed variants of the bottom button row: start title only, end title only, and both, each
 * once with graphic buttons and once with text buttons. As object vals they are built once,
 * so every caller shares the same lambda instances.
 */
internal object ComposableSingletonsValuePropositionTemplateCommonKt {
    /**
     * Bottom button row with only the start button, graphic style.
     */
    val startGraphicButtonRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "Start",
        )
    }

    /**
     * Bottom button row with only the end button, graphic style.
     */
    val endGraphicButtonRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with both buttons, graphic style.
     */
    val twoGraphicButtonsRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "Start",
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with only the start button, text style.
     */
    val startTextButtonRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "Start",
        )
    }

    /**
     * Bottom button row with only the end button, text style.
     */
    val endTextButtonRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            endButtonText = "End",
        )
    }

    /**
     * Bottom button row with both buttons, text style.
     */
    val twoTextButtonsRow: @Composable () -> Unit = {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "Start",
            endButtonText = "End",
        )
    }
}
