package com.rendavia.feature.marketplace.creditstandard.entrypoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two composable lambdas built once during class initialisation, each wrapping one singleton
 * body under the same key that body passes to traceEventStart. lambda_2 is the themed outer
 * content and lambda_1 is the bare widget it draws inside UiTheme. Each getter returns the same
 * stored instance on every call.
 */
public final class ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt {
    @NotNull
    public static final ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt INSTANCE = new ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt();

    /**
     * Key -1364623880 matches the trace key in the first body, tying this wrapper to that body.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1364623880, false, ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$1.INSTANCE);

    /**
     * Key -938003570 matches the trace key in the second body.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-938003570, false, ComposableSingletons$ReimagineCreditStandardEntryPointFragmentKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$marketplace_android_feature_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$marketplace_android_feature_release() {
        return lambda_2;
    }
}
