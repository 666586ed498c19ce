/*
 * Supplies a shared composable body that applies UiTheme around the widget body from the first
 * singleton, read through the holder's lambda_1 getter. The holder wraps this body as lambda_2, so
 * invoking lambda_2 draws the themed ReimagineCreditStandardWidget in one call.
 */
package com.rendavia.feature.marketplace.creditstandard.entrypoint;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.avast.android.ui.compose.UiThemeInteropKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$2 implements Function2 {
    public static final ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$2 INSTANCE = new ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$2();

    ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$2() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic Function2 entry point: casts the first argument to Composer, unboxes the flags
        // from a Number and returns Unit after the typed body runs.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and the composer can skip, the theme is not reapplied
        // and the group is closed as it stands.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-938003570, i, -1, "com.rendavia.feature.marketplace.creditstandard.entrypoint.ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt.lambda-2.<anonymous> (ReimagineCreditStandardEntryPointFragment.kt:50)");
        }
        // Reading INSTANCE initialises the holder class first, so lambda_1 is already built when
        // it is handed to UiTheme as content.
        UiThemeInteropKt.UiTheme(ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt.INSTANCE.getLambda_1$marketplace_android_feature_release(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
