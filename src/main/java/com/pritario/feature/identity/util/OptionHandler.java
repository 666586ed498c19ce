/*
 * Keeps an optional function that takes a callback of type A, and leaves it to subclasses to
 * define how invokeLambda runs a given callback. The stored function is set once in the
 * constructor and read back through getLambda.
 */
package com.pritario.feature.identity.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 2)
public abstract class OptionHandler<A> implements Serializable {

    @Nullable
    private final Function1<Function1<? super A, Unit>, Unit> lambda;

    @SuppressWarnings("unchecked")
    public OptionHandler(@Nullable Function1<? super Function1<? super A, Unit>, Unit> lambda) {
        // The unchecked cast only narrows the wildcard type so the getter can return it; the same
        // reference is stored, and null stays null.
        this.lambda = (Function1<Function1<? super A, Unit>, Unit>) (Function1) lambda;
    }

    public abstract void invokeLambda(@NotNull Function1<? super A, Unit> lambda);

    @Nullable
    public final Function1<Function1<? super A, Unit>, Unit> getLambda() {
        return this.lambda;
    }

    public static final int $stable = 0;
}
