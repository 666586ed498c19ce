/*
 * Holds two stored composable lambdas that each render a UiStatusCard with sample text. The texts
 * are turned into LazyString with toLazyString, and both use the same not-protected drawable. The
 * first lambda also supplies a button title and a no-op click handler, while the second omits
 * both.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.toLazyString

/**
 * Each lambda is a val with an initializer, so every read returns the same instance instead of
 * building a new one.
 */
internal object `ComposableSingletons$UiStatusCardKt` {

    /**
     * Preview of a status card with an action button.
     */
    internal val lambda_1: @Composable () -> Unit = {
        UiStatusCard(
            UiStatusState(
                "Several risks found".toLazyString(),
                "Resolve them to help keep yourself protected.".toLazyString(),
                R.drawable.ui_ic_not_protected,
                buttonTitle = "View Details".toLazyString(),
                onButtonClick = {},
            ),
        )
    }

    /**
     * Preview of a status card without an action button.
     */
    internal val lambda_2: @Composable () -> Unit = {
        UiStatusCard(
            UiStatusState(
                "Your essential protection is off".toLazyString(),
                "We can\u2019t protect you from fake websites, malicious apps, or scam links.".toLazyString(),
                R.drawable.ui_ic_not_protected,
            ),
        )
    }
}
