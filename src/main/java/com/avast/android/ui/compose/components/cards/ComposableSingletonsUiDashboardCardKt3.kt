/*
 * Renders two disabled, icon-only PRIMARY buttons, thumb down and then thumb up, inside a row, as
 * a RowScope-receiver composable lambda. Unlike the other lambdas, this one first works out
 * whether the row scope itself changed and folds that into a dirty mask. It skips only when the
 * dirty mask reports no change. Both buttons take weight 1 from the row scope, so they split the
 * row width equally, and the first adds 16 dp end padding as the gap. Each button's no-op click
 * handler comes from its own remembered slot.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt3 :
    Function3<RowScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Mark the row scope as changed or unchanged when its state is not yet known
        var dirty: Int
        // When changed and 6 is 0, the caller has not said whether rowScope changed, so the
        // composer is asked. For example, changed = 0 becomes dirty 4 if rowScope differs from
        // last time, or dirty 2 if it is the same.
        if (changed and 6 == 0) {
            dirty =
                changed or
                if (composer.changed(rowScope)) {
                    4
                } else {
                    2
                }
        } else {
            dirty = changed
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 19) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    371111666,
                    dirty,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-11.<anonymous> (UiDashboardCard.kt:374)",
                )
            }
            // weight is only reachable inside RowScope, which is why the modifier is built with
            // the rowScope receiver before padding is chained on.
            val thumbDownModifier =
                with(rowScope) {
                    Modifier.weight(1.0f)
                }.padding(end = 16.dp)
            val thumbDownButtonType =
                UiButtonType.PRIMARY
            val thumbDownIcon =
                R.drawable.ui_ic_thumb_down
            // Each button's handler has its own group key and slot, so the two remembered lambdas
            // do not share storage.
            composer.startReplaceGroup(-1881591651)
            var thumbDownRemembered = composer.rememberedValue()
            if (thumbDownRemembered === Composer.Empty) {
                thumbDownRemembered = {}
                composer.updateRememberedValue(thumbDownRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val thumbDownOnClick = thumbDownRemembered as () -> Unit
            composer.endReplaceGroup()
            // This overload takes only iconRes and no label, so the thumb drawable is the button's
            // whole visible content.
            UiButton(
                modifier = thumbDownModifier,
                type = thumbDownButtonType,
                iconRes = thumbDownIcon,
                onClick = thumbDownOnClick,
                enabled = false,
                composer,
                3120,
                16,
            )
            // The second button gets weight 1 but no padding, so the 16 dp gap comes only from the
            // first button's end padding.
            val thumbUpModifier =
                with(rowScope) {
                    Modifier.weight(1.0f)
                }
            val thumbUpButtonType =
                UiButtonType.PRIMARY
            val thumbUpIcon =
                R.drawable.ui_ic_thumb_up
            composer.startReplaceGroup(-1881583299)
            var thumbUpRemembered = composer.rememberedValue()
            if (thumbUpRemembered === Composer.Empty) {
                thumbUpRemembered = {}
                composer.updateRememberedValue(thumbUpRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val thumbUpOnClick = thumbUpRemembered as () -> Unit
            composer.endReplaceGroup()
            UiButton(
                modifier = thumbUpModifier,
                type = thumbUpButtonType,
                iconRes = thumbUpIcon,
                onClick = thumbUpOnClick,
                enabled = false,
                composer,
                3120,
                16,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
