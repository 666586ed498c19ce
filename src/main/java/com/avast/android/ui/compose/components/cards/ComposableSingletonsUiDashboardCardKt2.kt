/*
 * Builds a horizontal button group as a RowScope-receiver composable lambda, aligned to the start
 * and without support-text alignment. The group's content is the stored lambda_9 instance, so the
 * same lambda object is passed on every recomposition. The body is skipped when changed masked by
 * 17 equals 16 and the composer is skipping. Trace events bracket the call only while tracing is
 * active.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt2 :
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
                    -923307181,
                    changed,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-10.<anonymous> (UiDashboardCard.kt:350)",
                )
            }
            // The rowScope receiver is not used here. The group builds its own layout for the
            // content lambda.
            UiButtonGroupHorizontal(
                modifier = null,
                alignSupportText = false,
                contentAlignment = Alignment.Companion.Start,
                content = `ComposableSingletons$UiDashboardCardKt`.lambda_9,
                composer,
                3504,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // With changed = 16, the mask gives 16, so a skipping composer leaves the existing
            // group untouched.
            composer.skipToGroupEnd()
        }
    }
}
