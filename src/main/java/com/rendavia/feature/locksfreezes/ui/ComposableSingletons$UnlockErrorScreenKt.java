/*
 * Keeps one composable lambda, built once when the class loads, that wraps
 * UnlockErrorScreenPreview. Its getter returns that stored instance, so callers reuse one lambda
 * object.
 */
package com.rendavia.feature.locksfreezes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* Holds the shared composable lambda instances of the unlock error screen. */
public final class ComposableSingletons$UnlockErrorScreenKt {
    @NotNull
    public static final ComposableSingletons$UnlockErrorScreenKt INSTANCE = new ComposableSingletons$UnlockErrorScreenKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-582629547, false, UnlockErrorScreenPreview.INSTANCE);

    private ComposableSingletons$UnlockErrorScreenKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$locks_freezes_android_feature_release() {
        return lambda_1;
    }
}
