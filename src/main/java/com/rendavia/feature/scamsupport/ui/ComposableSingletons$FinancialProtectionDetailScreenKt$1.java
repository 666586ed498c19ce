/*
 * Renders FinancialProtectionDetailScreen with EmptyDestinationsNavigator rather than a navigator
 * bound to a nav host. One shared instance is wrapped by the holder class and reached through the
 * untyped invoke.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: FinancialProtectionDetailScreen.kt */
final class ComposableSingletons$FinancialProtectionDetailScreenKt$1 implements Function2 {
    public static final ComposableSingletons$FinancialProtectionDetailScreenKt$1 INSTANCE = new ComposableSingletons$FinancialProtectionDetailScreenKt$1();

    ComposableSingletons$FinancialProtectionDetailScreenKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping. For example, $changed 2 while skipping goes straight to skipToGroupEnd,
        // while $changed 0 always renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(369518457, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$FinancialProtectionDetailScreenKt.lambda-1.<anonymous> (FinancialProtectionDetailScreen.kt:388)");
            }
            // The flags value 6 marks the navigator argument as static, so the screen need not
            // compare it between recompositions.
            FinancialProtectionDetailScreenKt.FinancialProtectionDetailScreen(EmptyDestinationsNavigator.INSTANCE, $composer, 6);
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
