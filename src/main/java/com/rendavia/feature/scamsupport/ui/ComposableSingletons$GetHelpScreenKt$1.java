/*
 * Renders GetHelpContent with the data from mockGetHelpScreenData and a click handler that does
 * nothing. The handler is kept in the composition's slot table, so recompositions hand the callee
 * the same object.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.support.GetHelpScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: GetHelpScreen.kt */
final class ComposableSingletons$GetHelpScreenKt$1 implements Function2 {
    public static final ComposableSingletons$GetHelpScreenKt$1 INSTANCE = new ComposableSingletons$GetHelpScreenKt$1();

    ComposableSingletons$GetHelpScreenKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Renders unless the low two bits of $changed are 2 while the composer is skipping; in
        // that case the whole group is skipped at skipToGroupEnd.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(885214153, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$GetHelpScreenKt.lambda-1.<anonymous> (GetHelpScreen.kt:356)");
            }
            // Fetched again on every run of this body; it is not remembered.
            GetHelpScreenData mockData = GetHelpScreenKt.mockGetHelpScreenData();
            Object onClick = $composer.rememberedValue();
            // rememberedValue returns Composer.Empty only on first composition; the new lambda is
            // stored then and read back afterwards, which keeps its identity stable.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            GetHelpScreenKt.GetHelpContent(mockData, (Function0) onClick, $composer, 48);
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
