/*
 * Supplies two row-scoped composable labels for pager buttons, one for the previous page and one
 * for the next. Each reads a visible label and a separate accessibility description from string
 * resources. It draws the label in body2 style and sets the description through a semantics
 * modifier. Both are created once and held in the object.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

object `ComposableSingletons$PagerActionsRowKt` {
    /**
     * Previous-page label of the pager's text button in PagerActionsRow.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(
            key = 1292476967,
            tracked = false,
        ) @Composable { _: RowScope ->
            val cdPreviousButtonText = stringResource(id = R.string.ll_cd_alert_pager_actions_prev_btn_text)
            // The visible text and the spoken description come from different resources, so screen
            // readers can announce wording that differs from what is shown.
            Text(
                text = stringResource(id = R.string.ll_pagination_prev),
                modifier =
                    Modifier.semantics {
                        // The description is resolved before the semantics block because
                        // stringResource is composable and cannot be called inside that
                        // non-composable lambda.
                        contentDescription = cdPreviousButtonText
                    },
                style = UiTheme.typography.body2,
            )
        } as @Composable (RowScope.() -> Unit)

    /**
     * Next-page label of the pager's text button in PagerActionsRow.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(
            key = -1758673634,
            tracked = false,
        ) @Composable { _: RowScope ->
            val cdNextButtonText = stringResource(id = R.string.ll_cd_alert_pager_actions_next_btn_text)
            // This mirrors the previous-page label using the next-page resources; keep both labels
            // in step when changing their style.
            Text(
                text = stringResource(id = R.string.ll_pagination_next),
                modifier =
                    Modifier.semantics {
                        // The description is captured from the value read above, for the same
                        // reason as in the previous-page label.
                        contentDescription = cdNextButtonText
                    },
                style = UiTheme.typography.body2,
            )
        } as @Composable (RowScope.() -> Unit)
}
