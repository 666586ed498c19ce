/*
 * Collects a flow into a MainFragment callback while the owner's lifecycle is at least
 * minActiveState, restarting collection each time that state is re-entered and stopping it when
 * the lifecycle drops below it.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

private suspend fun <T> CoroutineScope.collectInFragmentView(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<T>,
    fragment: MainFragment,
    action: suspend MainFragment.(T) -> Unit,
) {
    val scope = this
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        // collect returns only when the flow completes, so the cancel check below runs only after
        // a finished flow, never after a lifecycle stop.
        flow.collect { value -> fragment.action(value) }
        // Without repeat, the collection runs only once, so the launching scope is stopped
        if (!repeat) {
            scope.cancel()
        }
    }
}
