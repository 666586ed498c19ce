/*
 * Runs a block and returns the monotonic time it took, paired with the block's result.
 */
package com.stripe.android.stripecardscan.framework.time

import androidx.annotation.CheckResult
import androidx.annotation.RestrictTo
import kotlin.time.Duration
import kotlin.time.TimeSource

@CheckResult
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
inline fun <T> measureTime(block: () -> T): Pair<Duration, T> {
    val mark = TimeSource.Monotonic.markNow()
    val result = block()
    // Elapsed time is read only after block returns, so it covers the whole call.
    return Pair(mark.elapsedNow(), result)
}
