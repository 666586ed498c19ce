/*
 * Renders ScamReimbursementContent with the data from mockScamReimbursementScreenData and three
 * click handlers that each do nothing. Each handler takes its own remembered slot, read in a fixed
 * order, so all three are created only on first composition and reused afterwards.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.support.ScamReimbursementScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamReimbursementScreen.kt */
final class ComposableSingletons$ScamReimbursementScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ScamReimbursementScreenKt$1 INSTANCE = new ComposableSingletons$ScamReimbursementScreenKt$1();

    ComposableSingletons$ScamReimbursementScreenKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped at skipToGroupEnd only if the low two bits of $changed are 2 and the
        // composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1965510627, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamReimbursementScreenKt.lambda-1.<anonymous> (ScamReimbursementScreen.kt:365)");
            }
            ScamReimbursementScreenData mockData = ScamReimbursementScreenKt.mockScamReimbursementScreenData();
            // Each rememberedValue call reads the next slot, so these three reads must stay in
            // this order and unconditional; moving or guarding one would shift which slot each
            // handler reads.
            Object firstAction = $composer.rememberedValue();
            if (firstAction == Composer.Companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(firstAction);
            }
            Object secondAction = $composer.rememberedValue();
            if (secondAction == Composer.Companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(secondAction);
            }
            Object thirdAction = $composer.rememberedValue();
            if (thirdAction == Composer.Companion.getEmpty()) {
                thirdAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(thirdAction);
            }
            // 3504 is 48 + 384 + 3072, which sets the static bits for the second, third and fourth
            // arguments, one pair per handler.
            ScamReimbursementScreenKt.ScamReimbursementContent(mockData, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, $composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Casts the untyped arguments and returns Unit; an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
