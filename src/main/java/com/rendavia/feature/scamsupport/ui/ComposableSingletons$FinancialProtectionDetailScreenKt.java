/*
 * Holds one composableLambdaInstance wrapper, built at class load with the same key the lambda
 * passes to traceEventStart, so every caller of the getter receives the same stable reference.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$FinancialProtectionDetailScreenKt {
    @NotNull
    public static final ComposableSingletons$FinancialProtectionDetailScreenKt INSTANCE = new ComposableSingletons$FinancialProtectionDetailScreenKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(369518457, false, ComposableSingletons$FinancialProtectionDetailScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }
}
