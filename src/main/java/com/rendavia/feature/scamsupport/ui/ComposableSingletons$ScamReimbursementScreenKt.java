/*
 * Keeps the three ScamReimbursementScreen lambdas as wrappers created once during static
 * initialization, each keyed with the value its body passes to traceEventStart. Getters hand out
 * the stored fields, so repeated calls return identical objects.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ScamReimbursementScreen.kt */
public final class ComposableSingletons$ScamReimbursementScreenKt {
    @NotNull
    public static final ComposableSingletons$ScamReimbursementScreenKt INSTANCE = new ComposableSingletons$ScamReimbursementScreenKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1965510627, false, ComposableSingletons$ScamReimbursementScreenKt$1.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2035177749, false, ComposableSingletons$ScamReimbursementScreenKt$2.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-813928293, false, ComposableSingletons$ScamReimbursementScreenKt$3.INSTANCE);

    /**
     * Returns the ScamReimbursementContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }

    /**
     * Returns the ClaimProcessStepCard lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$scamsupport_android_feature_release() {
        return lambda_2;
    }

    /**
     * Returns the ReimbursementInfoSection lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$scamsupport_android_feature_release() {
        return lambda_3;
    }
}
