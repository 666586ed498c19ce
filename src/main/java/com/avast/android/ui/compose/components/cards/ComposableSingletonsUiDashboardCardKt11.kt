/*
 * Renders a disabled "Upgrade options" button of type PREMIUM with the ic_24_link_external
 * drawable on its right side, as a RowScope-receiver composable lambda. Its click handler is a
 * no-op lambda created once and kept in composition memory, so the same instance reaches UiButton
 * on each recomposition. The whole body is skipped when changed masked by 17 equals 16 and the
 * composer is skipping. Tracing calls wrap the work only while a trace is in progress.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt11 :
    Function3<RowScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2077241268,
                    changed,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-8.<anonymous> (UiDashboardCard.kt:333)",
                )
            }
            // The button type is fixed, so this value is the same on every pass and gives UiButton
            // no new input.
            val buttonType =
                UiButtonType.PREMIUM
            composer.startReplaceGroup(620114973)
            var remembered = composer.rememberedValue()
            // The empty lambda is stored on first composition only. Without this check, each pass
            // would build a new handler instance for UiButton.
            if (remembered === Composer.Empty) {
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // leftIconRes is 0 while rightIconRes names a drawable, so the only icon sits to the
            // right of the label.
            UiButton(
                modifier = null,
                type = buttonType,
                label = "Upgrade options",
                onClick = onClick,
                leftIconRes = 0,
                rightIconRes = R.drawable.ic_24_link_external,
                enabled = false,
                contentDescription = null,
                composer,
                3504,
                209,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when nothing relevant changed. For example, changed = 16 gives 16 and 17 =
            // 16, so the earlier button output is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
