/*
 * Holds the three ScamSupportHomeScreen lambdas, each wrapped once by composableLambdaInstance
 * during static initialization under the key its body passes to traceEventStart. Each getter
 * returns its stored field, so callers always receive the same wrapper.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ScamSupportHomeScreen.kt */
public final class ComposableSingletons$ScamSupportHomeScreenKt {
    @NotNull
    public static final ComposableSingletons$ScamSupportHomeScreenKt INSTANCE = new ComposableSingletons$ScamSupportHomeScreenKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1696911965, false, ComposableSingletons$ScamSupportHomeScreenKt$1.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1117542092, false, ComposableSingletons$ScamSupportHomeScreenKt$2.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1418205854, false, ComposableSingletons$ScamSupportHomeScreenKt$3.INSTANCE);

    /**
     * Returns the ScamSupportHomeContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }

    /**
     * Returns the HowSupportWorksContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$scamsupport_android_feature_release() {
        return lambda_2;
    }

    /**
     * Returns the SupportStepItem lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$scamsupport_android_feature_release() {
        return lambda_3;
    }
}
