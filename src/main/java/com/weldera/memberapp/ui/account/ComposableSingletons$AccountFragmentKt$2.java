/*
 * Provides a second stateless composable body that draws nothing and only skips or records a trace
 * span. Its single INSTANCE is wrapped once by the holder class.
 */
package com.weldera.memberapp.ui.account;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AccountFragmentKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$AccountFragmentKt$2 INSTANCE = new ComposableSingletons$AccountFragmentKt$2();

    ComposableSingletons$AccountFragmentKt$2() {
    }

    /**
     * Adapts the boxed Function2 call by unboxing num and delegating to the int overload; a null
     * num throws NullPointerException.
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
        // The body is skipped only if both checks pass: for i=2, 2&3=2 and a skipping composer
        // returns early; for i=1, 1&3=1 and the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as this instance's composableLambdaInstance registration; changing
            // one without the other splits them apart.
            ComposerKt.traceEventStart(-1294802087, i, -1, "com.weldera.memberapp.ui.account.ComposableSingletons$AccountFragmentKt.lambda-2.<anonymous> (AccountFragment.kt:971)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
