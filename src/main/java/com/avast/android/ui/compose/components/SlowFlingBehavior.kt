/*
 * Wraps another fling behavior and multiplies the initial velocity by slowFactor before
 * delegating; the delegate's returned value passes through unchanged.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

internal class SlowFlingBehavior(
    private val baseFlingBehavior: FlingBehavior,
    private val slowFactor: Float,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val velocity = initialVelocity * slowFactor
        return with(baseFlingBehavior) { performFling(velocity) }
    }
}
