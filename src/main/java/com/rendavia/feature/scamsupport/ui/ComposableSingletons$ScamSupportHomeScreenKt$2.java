/*
 * Renders HowSupportWorksContent with data from mockHowSupportWorksData and a click handler that
 * does nothing. The handler is kept in a remembered slot so recompositions pass the same object,
 * while the data is fetched again on every run.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.support.HowSupportWorksData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportHomeScreen.kt */
final class ComposableSingletons$ScamSupportHomeScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ScamSupportHomeScreenKt$2 INSTANCE = new ComposableSingletons$ScamSupportHomeScreenKt$2();

    ComposableSingletons$ScamSupportHomeScreenKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed are 2 and the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1117542092, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportHomeScreenKt.lambda-2.<anonymous> (ScamSupportHomeScreen.kt:812)");
            }
            HowSupportWorksData mockData = ScamSupportHomeScreenKt.mockHowSupportWorksData();
            Object onClick = $composer.rememberedValue();
            // Composer.Empty appears only while the slot is unwritten, so the lambda is built and
            // stored once.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // 48 marks the handler argument as static.
            ScamSupportHomeScreenKt.HowSupportWorksContent(mockData, (Function0) onClick, $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Casts to Composer and Number, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
