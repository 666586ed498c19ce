/*
 * Two-case sum type that holds one value, as either a Left or a Right.
 */
package com.weldera.memberapp.businesslogic.funcitonal

sealed class Either<out A, out B> {
    class Left<A>(val value: A) : Either<A, Nothing>()
    class Right<B>(val value: B) : Either<Nothing, B>()
}
