/*
 * Provides a stateless composable body that emits no UI and only handles skipping and optional
 * tracing. The holder class wraps the single shared INSTANCE and reuses it.
 */
package com.weldera.memberapp.ui.account;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AccountFragmentKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AccountFragmentKt$1 INSTANCE = new ComposableSingletons$AccountFragmentKt$1();

    ComposableSingletons$AccountFragmentKt$1() {
    }

    /**
     * Bridges the generic Function2 signature by unboxing the Integer flags and delegating, so a
     * null num throws NullPointerException.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Empty composable content: only skips or records trace events
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i equal 2 and the composer permits it: i=6 gives 6&3=2
        // and skips, while i=7 gives 3 and runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key this instance is registered under in the holder's
            // composableLambdaInstance call.
            ComposerKt.traceEventStart(2073410456, i, -1, "com.weldera.memberapp.ui.account.ComposableSingletons$AccountFragmentKt.lambda-1.<anonymous> (AccountFragment.kt:976)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
