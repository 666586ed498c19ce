/*
 * Holds reusable composable lambdas for anchored button samples. The first builds a three-page
 * pager state and passes fixed labels and click handlers that do nothing.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

object `ComposableSingletons$UiAnchoredButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        UiPagerAnchoredButton(
            pagerState = rememberPagerState(
                pageCount = { 3 },
            ),
            onPrimaryClick = { },
            onSecondaryClick = { },
            onBackClick = { },
            primaryButtonLabel = "Primary",
            secondaryButtonLabel = "Secondary"
        )
    }

    /**
     * This lambda and lambda_3 both render the same PreviewAnchoredButtons content.
     */
    internal val lambda_2: @Composable () -> Unit = { PreviewAnchoredButtons() }

    internal val lambda_3: @Composable () -> Unit = { PreviewAnchoredButtons() }
}
