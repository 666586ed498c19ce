/*
 * Holds two composable lambdas with the same body, each calling UiBannerPreview with no arguments.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object UiBannerLambdas {

    internal val lambda1: @Composable()
        () -> Unit = {
            UiBannerPreview()
        }

    internal val lambda2: @Composable()
        () -> Unit = {
            UiBannerPreview()
        }
}
