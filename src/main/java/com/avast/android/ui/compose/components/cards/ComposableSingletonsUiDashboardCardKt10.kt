/*
 * Renders a disabled "Run Smart Scan" button as a composable lambda with a RowScope receiver. It
 * takes a no-op click handler from composition memory, creating and storing it on first
 * composition, so UiButton receives the same lambda instance on every later pass. The body is
 * skipped only when changed masked by 17 equals 16 and the composer is skipping. Tracing brackets
 * run only while a trace is active.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.avast.android.ui.compose.components.UiButton

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUiDashboardCardKt10 :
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
                    782822421,
                    changed,
                    -1,
                    "com.avast.android.ui.compose.components.cards.ComposableSingletons\$UiDashboardCardKt.lambda-7.<anonymous> (UiDashboardCard.kt:322)",
                )
            }
            // This replace group scopes the slot that rememberedValue reads, so the handler stored
            // here is found again at this same spot.
            composer.startReplaceGroup(-887452932)
            var remembered = composer.rememberedValue()
            // Composer.Empty means the slot has never been written, which is the case on the first
            // composition only. Later passes reuse the stored lambda.
            if (remembered === Composer.Empty) {
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // The group is closed before UiButton emits its own groups, which keeps start and end
            // calls balanced.
            composer.endReplaceGroup()
            // The button is created with enabled = false, and the handler is empty in any case.
            UiButton(
                modifier = null,
                type = null,
                label = "Run Smart Scan",
                onClick = onClick,
                leftIconRes = 0,
                rightIconRes = 0,
                enabled = false,
                contentDescription = null,
                composer,
                3456,
                243,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
