/*
 * Holds three composableLambdaInstance wrappers, one per lambda class, each built once at class
 * initialization with the same key its body passes to traceEventStart. The getters return those
 * fields unchanged, so repeated calls see identical references, which lets Compose treat them as
 * equal.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: GetHelpScreen.kt */
public final class ComposableSingletons$GetHelpScreenKt {
    @NotNull
    public static final ComposableSingletons$GetHelpScreenKt INSTANCE = new ComposableSingletons$GetHelpScreenKt();

    /**
     * Fields are assigned in declaration order during static initialization, and each assignment
     * forces its lambda class to load and create its INSTANCE.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(885214153, false, ComposableSingletons$GetHelpScreenKt$1.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1692612334, false, ComposableSingletons$GetHelpScreenKt$2.INSTANCE);

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-467989870, false, ComposableSingletons$GetHelpScreenKt$3.INSTANCE);

    /**
     * Returns the wrapper for the GetHelpContent lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$scamsupport_android_feature_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$scamsupport_android_feature_release() {
        return lambda_3;
    }
}
