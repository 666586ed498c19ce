package com.avast.utils.google.common.base;

import androidx.annotation.Nullable;

/**
 * A function from {@code F} to {@code T}.
 */
public interface Function<F, T> {
    /**
     * Returns the result of applying this function to {@code input}. This method is <i>generally
     * expected</i>, but not absolutely required, to have the following properties:
     *
     * <ul>
     * <li>Its execution does not cause any observable side effects.
     * <li>The computation is <i>consistent with equals</i>; that is, {@link com.avast.utils.google.common.base.Objects#equal
     *     Objects.equal}{@code (a, b)} implies that {@code
     * Objects.equal(function.apply(a), function.apply(b))}.
     * </ul>
     *
     * @throws NullPointerException if {@code input} is null and this function does not accept null
     *                              arguments
     */
    @Nullable
    T apply(@Nullable F input);

    /**
     * Indicates whether some other object is "equal to" this function. This method can return true
     * only if {@code object} is also a function, {@code equals()} in its input type returns true
     * for the input type of this function, and this function has the same behavior as {@code
     * object} as a mapping.
     *
     * <p>A <i>strategy</i> is a class whose instances represent particular state-free behaviors and
     * do not require differentiation outside of their own class. This method should generally be
     * used by such strategies in preference to {@link Object#equals}.
     */
    @Override
    boolean equals(@Nullable Object object);
}
