package com.rendavia.weldera.util

/**
 * Representation of either a value of type A or a value of type B
 */
sealed class Either<out A, out B> {
    /**
     * Using Nothing for the unused side lets Left<A> stand for Either<A, B> for any B.
     */
    class Left<A>(val value: A) : Either<A, Nothing>()
    class Right<B>(val value: B) : Either<Nothing, B>()
}
