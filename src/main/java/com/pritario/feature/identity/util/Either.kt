package com.pritario.feature.identity.util

/**
 * Represents either a left or a right value.
 *
 * @param <A> the type of the left value
 * @param <B> the type of the right value
 */
sealed class Either<A, B> {

    /**
     * Represents a left value.
     *
     * @param <A> the type of the left value
     */
    class Left<A>(val value: A) : Either<A, Nothing>()

    /**
     * Represents a right value.
     *
     * @param <B> the type of the right value
     */
    class Right<B>(val value: B) : Either<Nothing, B>()
}
