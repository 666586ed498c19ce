/*
 * Renders ScamRecoveryContent with the data from mockScamRecoveryScreenData and a do-nothing click
 * handler kept in a remembered slot. Compose calls this body through the wrapper in the holder
 * class, passing its Composer and change flags.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.support.ScamRecoveryScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamRecoveryScreen.kt */
final class ComposableSingletons$ScamRecoveryScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ScamRecoveryScreenKt$1 INSTANCE = new ComposableSingletons$ScamRecoveryScreenKt$1();

    ComposableSingletons$ScamRecoveryScreenKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, nothing is
        // emitted and the group is skipped; otherwise the body runs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801964847, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamRecoveryScreenKt.lambda-1.<anonymous> (ScamRecoveryScreen.kt:263)");
            }
            ScamRecoveryScreenData mockData = ScamRecoveryScreenKt.mockScamRecoveryScreenData();
            Object onClick = $composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                // The lambda is stored on first composition, when rememberedValue gives
                // Composer.Empty; later passes read the same lambda back.
                $composer.updateRememberedValue(onClick);
            }
            // 48 marks the handler argument as static; the data argument carries no flags.
            ScamRecoveryScreenKt.ScamRecoveryContent(mockData, (Function0) onClick, $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
