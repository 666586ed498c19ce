/*
 * Deprecated two-case result type: Left holds a failure value and Right a success value, and each
 * case points callers to the matching Result case.
 */
package com.rendavia.itps.kmp.core.utils

/**
 * A class to represent two possible values, whether it's a failure or success.
 */
@Deprecated(
    message = "Use com.rendavia.itps.kmp.core.Result instead",
    replaceWith = ReplaceWith("Result", "com.rendavia.itps.kmp.core.Result"),
    level = DeprecationLevel.WARNING
)
/**
 * Covariant parameters, plus Nothing in each case, let Left and Right fit any Either with
 * compatible types.
 */
sealed class Either<out A, out B> {
    @Deprecated(
        message = "Use Result.Error instead",
        replaceWith = ReplaceWith("Result.Error", "com.rendavia.itps.kmp.core.Result"),
        level = DeprecationLevel.WARNING
    )
    class Left<out A>(val value: A) : Either<A, Nothing>()

    @Deprecated(
        message = "Use Result.Success instead",
        replaceWith = ReplaceWith("Result.Success", "com.rendavia.itps.kmp.core.Result"),
        level = DeprecationLevel.WARNING
    )
    class Right<out B>(val value: B) : Either<Nothing, B>()
}
