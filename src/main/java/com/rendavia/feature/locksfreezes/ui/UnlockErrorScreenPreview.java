/*
 * Composable body, stored as lambda_1 by ComposableSingletons$UnlockErrorScreenKt, that draws
 * UnlockErrorScreen with a callback that does nothing. Each composition either skips or calls the
 * screen with the remembered callback, wrapped in a trace section while tracing is active.
 */
package com.rendavia.feature.locksfreezes.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class UnlockErrorScreenPreview implements Function2<Composer, Integer, Unit> {
    public static final UnlockErrorScreenPreview INSTANCE = new UnlockErrorScreenPreview();

    UnlockErrorScreenPreview() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two change bits equal 2 and the composer allows skipping, nothing is
        // re-emitted; skipToGroupEnd keeps the slot table in step.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-582629547, i, -1, "com.rendavia.feature.locksfreezes.ui.ComposableSingletons$UnlockErrorScreenKt.lambda-1.<anonymous> (UnlockErrorScreen.kt:104)");
        }
        Object remembered = composer.rememberedValue();
        // Empty means this slot has not been filled yet, so the no-op lambda is created and
        // stored; later passes reuse it, which keeps the argument identity stable.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        UnlockErrorScreenKt.UnlockErrorScreen((Function0) remembered, null, composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public  Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
