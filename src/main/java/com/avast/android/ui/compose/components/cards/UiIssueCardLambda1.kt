/*
 * Exposes a composable lambda that only renders UiIssueCardPreview.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

internal val UiIssueCardLambda1: @Composable () -> Unit =
    {
        UiIssueCardPreview()
    }
