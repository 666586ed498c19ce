/*
 * Holds composable lambdas that each call Preview with a different mix of the checked and enabled
 * flags; any flag left out takes the default from Preview's own signature.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCheckbox {
    internal val lambda_1: @Composable (() -> Unit) = {
        Preview(
            enabled = false
        )
    }

    internal val lambda_2: @Composable (() -> Unit) = {
        Preview(
            enabled = true
        )
    }

    /**
     * Both flags are set here, while lambda_1 and lambda_4 each set only one of them.
     */
    internal val lambda_3: @Composable (() -> Unit) = {
        Preview(
            checked = false,
            enabled = false
        )
    }

    internal val lambda_4: @Composable (() -> Unit) = {
        Preview(
            checked = false
        )
    }

    /**
     * Passes the same arguments as lambda_1, and lambda_6 through lambda_8 likewise repeat
     * lambda_2 through lambda_4 in order.
     */
    internal val lambda_5: @Composable (() -> Unit) = {
        Preview(
            enabled = false
        )
    }

    internal val lambda_6: @Composable (() -> Unit) = {
        Preview(
            enabled = true
        )
    }

    internal val lambda_7: @Composable (() -> Unit) = {
        Preview(
            checked = false,
            enabled = false
        )
    }

    internal val lambda_8: @Composable (() -> Unit) = {
        Preview(
            checked = false
        )
    }
}
