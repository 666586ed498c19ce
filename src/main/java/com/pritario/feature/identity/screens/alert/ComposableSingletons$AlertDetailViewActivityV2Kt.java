/*
 * Holds the alert detail screen's two shared composable lambdas as static fields, built once when
 * the class loads and returned by its getters. The static block creates INSTANCE first, then wraps
 * each lambda class's INSTANCE with composableLambdaInstance, so every getter call returns the
 * same wrapper object. Keys 2006725898 and 1381987624 match the trace keys used inside the wrapped
 * bodies.
 */
package com.pritario.feature.identity.screens.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$AlertDetailViewActivityV2Kt
{
    @NotNull
    public static final ComposableSingletons$AlertDetailViewActivityV2Kt INSTANCE;
    /**
     * Assigned only in the static block, so it is non-null once the class has loaded.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1;
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2;
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$itps_sdk_release() {
        return ComposableSingletons$AlertDetailViewActivityV2Kt.lambda_1;
    }
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$itps_sdk_release() {
        return ComposableSingletons$AlertDetailViewActivityV2Kt.lambda_2;
    }
    
    static {
        INSTANCE = new ComposableSingletons$AlertDetailViewActivityV2Kt();
        // Passes false for the tracked flag; the wrapped bodies capture no values, so the block
        // itself never changes, and reading $1.INSTANCE here loads that class first.
        ComposableSingletons$AlertDetailViewActivityV2Kt.lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2006725898, false, (Function2)ComposableSingletons$AlertDetailViewActivityV2Kt$1.INSTANCE);
        ComposableSingletons$AlertDetailViewActivityV2Kt.lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1381987624, false, (Function2)ComposableSingletons$AlertDetailViewActivityV2Kt$2.INSTANCE);
    }
}
