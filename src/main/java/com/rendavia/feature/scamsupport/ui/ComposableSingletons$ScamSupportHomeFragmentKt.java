/*
 * Wraps the nav host lambda once with composableLambdaInstance, keyed with the value its body
 * traces, and returns that same wrapper from the getter on every call.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ScamSupportHomeFragment.kt */
public final class ComposableSingletons$ScamSupportHomeFragmentKt {
    @NotNull
    public static final ComposableSingletons$ScamSupportHomeFragmentKt INSTANCE = new ComposableSingletons$ScamSupportHomeFragmentKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-911328146, false, ComposableSingletons$ScamSupportHomeFragmentKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$scamsupport_android_feature_release() {
        return lambda_1;
    }
}
