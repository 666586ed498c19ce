/*
 * Holds two composable lambdas as static singletons, so each is wrapped once when the class loads
 * and then reused. Each wrapper holds one body INSTANCE under the same key that body uses for
 * tracing. The getters return the stored wrapper rather than building a new one.
 */
package com.weldera.memberapp.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$AccountFragmentKt {

    @NotNull
    public static final ComposableSingletons$AccountFragmentKt INSTANCE = new ComposableSingletons$AccountFragmentKt();

    /**
     * Key 2073410456 pairs with the traceEventStart key inside $1; false is passed as the second
     * argument.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2073410456, false, ComposableSingletons$AccountFragmentKt$1.INSTANCE);

    /**
     * Key -1294802087 pairs with the traceEventStart key inside $2, so the two wrappers never
     * share a key.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1294802087, false, ComposableSingletons$AccountFragmentKt$2.INSTANCE);

    /**
     * The $WeldeRaMember_prodRelease suffix is part of the method name, and callers must use it
     * exactly.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$WeldeRaMember_prodRelease() {
        return lambda_1;
    }

    /**
     * Returns the stored second wrapper; this suffixed name must be used exactly, like the first
     * getter.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$WeldeRaMember_prodRelease() {
        return lambda_2;
    }
}
