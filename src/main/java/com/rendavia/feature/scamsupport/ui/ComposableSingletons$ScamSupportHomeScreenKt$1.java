/*
 * Renders ScamSupportHomeContent with data from mockScamProtectHomeScreenData and
 * mockHowSupportWorksData, a null second argument, and EmptyDestinationsNavigator in place of a
 * navigator tied to a nav host. Nothing is remembered, so both data objects are fetched on each
 * run.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportHomeScreen.kt */
final class ComposableSingletons$ScamSupportHomeScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ScamSupportHomeScreenKt$1 INSTANCE = new ComposableSingletons$ScamSupportHomeScreenKt$1();

    ComposableSingletons$ScamSupportHomeScreenKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skipped only when the low two bits of $changed equal 2 and the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1696911965, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportHomeScreenKt.lambda-1.<anonymous> (ScamSupportHomeScreen.kt:745)");
            }
            // 3120 is 48 + 3072, which marks the null second argument and the navigator, the
            // fourth argument, as static.
            ScamSupportHomeScreenKt.ScamSupportHomeContent(ScamSupportHomeScreenKt.mockScamProtectHomeScreenData(), null, ScamSupportHomeScreenKt.mockHowSupportWorksData(), EmptyDestinationsNavigator.INSTANCE, $composer, 3120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Casts its arguments and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
