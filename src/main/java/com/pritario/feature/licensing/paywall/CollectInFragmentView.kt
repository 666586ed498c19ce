package com.pritario.feature.licensing.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job

/**
 * Helper for collecting [flow] while the fragment view lifecycle is at least in [lifecycleState]
 *
 * When [repeat] is false, the job of the calling scope is cancelled after the first collection
 * completes
 */

@Suppress("LongParameterList")
suspend fun<T> CoroutineScope.collectInFragmentView(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    repeat: Boolean = false,
    flow: Flow<T>, fragment: ExpiredFragment
) {
    // The block restarts each time the view lifecycle re-enters lifecycleState and is cancelled
    // when it drops below; this call suspends until the view is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        flow.collect(ExpiredFragmentCollector(this, fragment))
        if (!repeat) {
            // Cancels the outer scope's job, not just this block, so repeatOnLifecycle stops
            // restarting collection.
            this@collectInFragmentView.coroutineContext.job.cancel()
        }
    }
}
