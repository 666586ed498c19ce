/*
 * Collects a Flow only while a lifecycle is at least the given state (STARTED by default).
 * Collection restarts each time the lifecycle reaches that state and is cancelled when it drops
 * below it. The returned Job can cancel the whole loop.
 */
package com.pritario.feature.identity.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            collect(action)
        }
    }
}

fun <T> Flow<T>.collectInFragmentView(
    fragment: Fragment,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job {
    // The view's lifecycle ends when the view is destroyed, which stops collection. Reading
    // viewLifecycleOwner before the view exists throws.
    val lifecycleOwner = fragment.viewLifecycleOwner
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            collect(action)
        }
    }
}
