/*
 * Holds four composableLambdaInstance wrappers, one per entry-point lambda class, each created
 * once during static initialization under the key its body passes to traceEventStart. The getters
 * return these fields as stored, so every call yields the same object and Compose sees stable
 * references.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ScamSupportEntryPointFragmentKt {
    @NotNull
    public static final ComposableSingletons$ScamSupportEntryPointFragmentKt INSTANCE = new ComposableSingletons$ScamSupportEntryPointFragmentKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1650880665, false, ComposableSingletons$ScamSupportEntryPointFragmentKt$1.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-747203414, false, ComposableSingletons$ScamSupportEntryPointFragmentKt$2.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1828950027, false, ComposableSingletons$ScamSupportEntryPointFragmentKt$3.INSTANCE);

    /**
     * Initialization follows declaration order, so this fourth wrapper is built last.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-288006679, false, ComposableSingletons$ScamSupportEntryPointFragmentKt$4.INSTANCE);

    /**
     * Returns the ScamSupportEntryPointContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }

    /**
     * Returns the ScamSupportEntryPointError lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$scamsupport_android_feature_release() {
        return lambda_2;
    }

    /**
     * Returns the ActiveCard lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$scamsupport_android_feature_release() {
        return lambda_3;
    }

    /**
     * Returns the UnavailableCard lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$scamsupport_android_feature_release() {
        return lambda_4;
    }
}
