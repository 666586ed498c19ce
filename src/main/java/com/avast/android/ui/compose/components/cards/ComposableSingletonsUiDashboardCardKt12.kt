/*
 * Lays out two disabled buttons side by side as a receiverless composable lambda: a PRIMARY
 * "Review" button with 16 dp end padding, followed by a SECONDARY "Scan again" button. Each button
 * takes its no-op click handler from its own replace group and remembered slot. Each handler is
 * created on first composition and reused afterwards. The body is skipped only when changed masked
 * by 3 equals 2 and the composer is skipping. Trace events wrap the work only while tracing is
 * active.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt12 :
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
                    -176996796,
                    changed,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-9.<anonymous> (UiDashboardCard.kt:354)",
                )
            }
            // The end padding separates the Review button from the Scan again button emitted after
            // it. The second button has no modifier.
            val reviewModifier = Modifier.padding(end = 16.dp)
            val reviewButtonType =
                UiButtonType.PRIMARY
            // Each button uses a distinct group key, so its remembered handler lives in its own
            // slot. If both used one group, the second lookup would read the slot at a different
            // position.
            composer.startReplaceGroup(2127695422)
            var reviewRemembered = composer.rememberedValue()
            if (reviewRemembered === Composer.Empty) {
                reviewRemembered = {}
                composer.updateRememberedValue(reviewRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val reviewOnClick = reviewRemembered as () -> Unit
            composer.endReplaceGroup()
            UiButton(
                modifier = reviewModifier,
                type = reviewButtonType,
                label = "Review",
                onClick = reviewOnClick,
                leftIconRes = 0,
                rightIconRes = 0,
                enabled = false,
                contentDescription = null,
                composer,
                3510,
                240,
            )
            val scanButtonType =
                UiButtonType.SECONDARY
            // A second remember cycle follows the same pattern. It runs after the first group has
            // been closed, so the two slots stay in a fixed order on every pass.
            composer.startReplaceGroup(2127701502)
            var scanRemembered = composer.rememberedValue()
            if (scanRemembered === Composer.Empty) {
                scanRemembered = {}
                composer.updateRememberedValue(scanRemembered)
            }
            @Suppress("UNCHECKED_CAST")
            val scanOnClick = scanRemembered as () -> Unit
            composer.endReplaceGroup()
            // Scan again is the second child, so in a horizontal layout it is placed after Review.
            UiButton(
                modifier = null,
                type = scanButtonType,
                label = "Scan again",
                onClick = scanOnClick,
                leftIconRes = 0,
                rightIconRes = 0,
                enabled = false,
                contentDescription = null,
                composer,
                3504,
                241,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped when, for example, changed = 2, because 2 and 3 = 2, so both previously
            // emitted buttons remain.
            composer.skipToGroupEnd()
        }
    }
}
