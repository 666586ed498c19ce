/*
 * Supplies a stateless composable body, kept as one shared INSTANCE, that draws
 * ReimagineCreditStandardWidget with a flags value of 0. The holder class wraps this body as
 * lambda_1 under the same key used for tracing here, and the second singleton renders lambda_1
 * inside UiTheme.
 */
package com.rendavia.feature.marketplace.creditstandard.entrypoint;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.feature.marketplace.creditstandard.widget.ReimagineCreditStandardWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$1 INSTANCE = new ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$1();

    ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic Function2 entry point: unboxes the flags from a Number, runs the typed body and
        // returns Unit, so a non-Number second argument fails with ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; skipToGroupEnd keeps the composition's group structure consistent.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1364623880, i, -1, "com.rendavia.feature.marketplace.creditstandard.entrypoint.ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt.lambda-1.<anonymous> (ReimagineCreditStandardEntryPointFragment.kt:51)");
        }
        ReimagineCreditStandardWidgetKt.ReimagineCreditStandardWidget(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
