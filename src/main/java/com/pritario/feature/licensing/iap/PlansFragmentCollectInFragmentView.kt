package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Collect [flow] in Fragment view while the life cycle is at least [minActiveState].
 * Unless [repeat] is set, the launched job is cancelled once the collection completes.
 */
internal inline fun <T> LifecycleOwner.collectInFragmentView(
    minActiveState: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<T>,
    crossinline action: suspend CoroutineScope.(T) -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels this block when the lifecycle drops below minActiveState and
        // restarts it, collecting the flow anew, on each return.
        repeatOnLifecycle(minActiveState) {
            flow.collect { action(it) }
            if (!repeat) {
                // Cancelling the outer launch job stops further restarts, so a flow that completes
                // is collected only once.
                this@launch.coroutineContext.job.cancel()
            }
        }
    }
}
