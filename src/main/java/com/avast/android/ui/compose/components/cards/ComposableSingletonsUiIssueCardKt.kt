package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

/**
 * Both lambdas render the same UiIssueCardPreview, so either one gives identical content.
 */
internal object `ComposableSingletons$UiIssueCardKt` {

    /**
     * Preview content showing the issue card.
     */
    internal val lambda_1: @Composable () -> Unit = {
        UiIssueCardPreview()
    }

    /**
     * Preview content showing the issue card.
     */
    internal val lambda_2: @Composable () -> Unit = {
        UiIssueCardPreview()
    }
}
