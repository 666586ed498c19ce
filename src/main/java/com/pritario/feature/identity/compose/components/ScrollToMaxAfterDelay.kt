/*
 * Waits one second, then animates the given scroll state to its maximum offset.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.delay

internal suspend fun scrollToMaxAfterDelay(
    scrollState: ScrollState
) {
    delay(1000)
    scrollState.animateScrollTo(scrollState.maxValue)
}
