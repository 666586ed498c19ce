package com.rendavia.feature.financialmonitoring.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The lambda field is serialized with the object, so a lambda that is not Serializable makes
 * serialization fail.
 */
@StabilityInferred(parameters = 2)
public abstract class OptionHandler<A> implements Serializable {
    public static final int $stable = 0;
    @Nullable
    private final Function1<Function1<? super A, Unit>, Unit> lambda;

    /**
     * @param lambda A lambda that receives a callback taking an object of type A and may call it
     * either immediately or some time in the future.
     */
    public OptionHandler(@Nullable
                         Function1<? super Function1<? super A, Unit>, Unit> lambda) {
        super();
        // Unchecked generic cast, erased at runtime. The same reference is stored and only the
        // static type changes.
        this.lambda = (Function1<Function1<? super A, Unit>, Unit>) (Function1) lambda;
    }

    /**
     * Returns the lambda given to the constructor, or null.
     */
    @Nullable
    public final Function1<Function1<? super A, Unit>, Unit> getLambda() {
        return this.lambda;
    }

    /**
     * Implement this method to call the lambda with a callback taking arguments of type A
     */
    public abstract void invokeLambda(@NotNull
                                      Function1<? super A, Unit> lambda);
}
