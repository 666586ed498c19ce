/*
 * Immutable holder that wraps one value of type T, set once in the constructor and read back
 * through getValue.
 */
package com.avast.android.campaigns.constraints;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class ConstraintValue<T> {
    public static final int $stable = 0;

    private final T value;

    public ConstraintValue(T param) {
        value = param;
    }

    public final T getValue() {
        return value;
    }
}
