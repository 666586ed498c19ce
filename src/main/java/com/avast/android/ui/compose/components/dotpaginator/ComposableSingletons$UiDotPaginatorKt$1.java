/*
 * Holds one shared composable lambda that draws UiDotPaginator with 4 as the first argument and
 * zero or null elsewhere. The typed invoke may skip its body, and it emits trace events only while
 * tracing is active.
 */
package com.avast.android.ui.compose.components.dotpaginator;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$UiDotPaginatorKt$1 implements Function2 {
    public static final ComposableSingletons$UiDotPaginatorKt$1 INSTANCE = new ComposableSingletons$UiDotPaginatorKt$1();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer is skipping;
        // skipToGroupEnd then leaves the previous output in place.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(412216016, $changed, -1, "com.avast.android.ui.compose.components.dotpaginator.ComposableSingletons$UiDotPaginatorKt.lambda-1.<anonymous> (UiDotPaginator.kt:90)");
        }
        UiDotPaginatorKt.UiDotPaginator_KkVfhgY(4, 0, null, 0.0f, 0.0f, 0L, 0L, 0L, 0.0f, $composer, 54, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Function2 entry point: unboxes the two arguments, forwards them to the typed invoke and
        // always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
