/*
 * Passes each flow value to the fragment's UI state setter while the owner's lifecycle is at least
 * the given state. Collection restarts each time the lifecycle re-enters that state.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.setUIState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<*>,
    fragment: GetPlansFragment
) {
    val scope = this
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect(fragment::setUIState)
        // Without repeat, stop the launching scope so collection is not restarted
        if (!repeat) scope.cancel()
    }
}
