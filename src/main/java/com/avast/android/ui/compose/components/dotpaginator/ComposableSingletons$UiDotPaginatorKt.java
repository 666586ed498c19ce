/*
 * Caches the composable lambda in a static field, so every caller of getLambda_1 shares one
 * instance instead of allocating a new lambda for each composition.
 */
package com.avast.android.ui.compose.components.dotpaginator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$UiDotPaginatorKt {

    @NotNull
    public static final ComposableSingletons$UiDotPaginatorKt INSTANCE = new ComposableSingletons$UiDotPaginatorKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(412216016, false, ComposableSingletons$UiDotPaginatorKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$com_avast_android_avast_android_ui_skeleton() {
        return lambda_1;
    }
}
