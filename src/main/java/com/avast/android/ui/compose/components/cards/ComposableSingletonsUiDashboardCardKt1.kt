/*
 * Draws a close icon as a receiverless composable lambda. It loads the ui_ic_close drawable as a
 * painter and the close-button description string, then passes both to Icon_ww6aTOc_3 with no
 * modifier and tint 0L. On recomposition the body is skipped when the masked changed bits report
 * no change and the composer allows skipping. Trace events bracket the drawing only while tracing
 * is active.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Icon_ww6aTOc_3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt1 :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2106455966,
                    changed,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-1.<anonymous> (UiDashboardCard.kt:107)",
                )
            }
            // Both resource lookups run through the same composer, so they are read inside the
            // current composition rather than outside it.
            Icon_ww6aTOc_3(
                painter = painterResource(R.drawable.ui_ic_close, composer, 0),
                contentDescription = stringResource(R.string.close_button_content_desc, composer, 0),
                modifier = null,
                tint = 0L,
                composer = composer,
                changed = 0,
                changedSecondary = 12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch is reached when changed and 3 equals 2 and the composer is skipping. For
            // example, changed = 6 masks to 2, so the icon already drawn stays in place.
            composer.skipToGroupEnd()
        }
    }
}
