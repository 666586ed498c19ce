/*
 * Holds the three ScamRecoveryScreen lambdas, each wrapped once by composableLambdaInstance under
 * the key that the lambda's own trace call uses, and exposes them through getters that return the
 * stored field. The fields are set only during static initialization, so each getter yields one
 * object for the life of the process.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ScamRecoveryScreen.kt */
public final class ComposableSingletons$ScamRecoveryScreenKt {
    @NotNull
    public static final ComposableSingletons$ScamRecoveryScreenKt INSTANCE = new ComposableSingletons$ScamRecoveryScreenKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(801964847, false, ComposableSingletons$ScamRecoveryScreenKt$1.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1299870061, false, ComposableSingletons$ScamRecoveryScreenKt$2.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1959892776, false, ComposableSingletons$ScamRecoveryScreenKt$3.INSTANCE);

    /**
     * Returns the ScamRecoveryContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }

    /**
     * Returns the DetailedRecoveryStepItem lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$scamsupport_android_feature_release() {
        return lambda_2;
    }

    /**
     * Returns the ClaimSection lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$scamsupport_android_feature_release() {
        return lambda_3;
    }
}
