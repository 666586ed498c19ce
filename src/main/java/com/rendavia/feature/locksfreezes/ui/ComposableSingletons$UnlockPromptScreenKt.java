/*
 * Builds three composable lambdas when the class loads, one for each UnlockPromptScreen body
 * (content, plain loading, and loading with a prompt), and exposes each through its own getter.
 * Every getter returns the stored field, so repeated reads give the identical lambda object.
 */
package com.rendavia.feature.locksfreezes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* Holds the shared composable lambda instances of the unlock prompt screen. */
public final class ComposableSingletons$UnlockPromptScreenKt {
    @NotNull
    public static final ComposableSingletons$UnlockPromptScreenKt INSTANCE = new ComposableSingletons$UnlockPromptScreenKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-155491223, false, UnlockPromptScreenPreviewContent.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(602902141, false, UnlockPromptScreenPreviewLoading.INSTANCE);
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1024712795, false, UnlockPromptScreenPreviewLoadingWithPrompt.INSTANCE);

    private ComposableSingletons$UnlockPromptScreenKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$locks_freezes_android_feature_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$locks_freezes_android_feature_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$locks_freezes_android_feature_release() {
        return lambda_3;
    }
}
