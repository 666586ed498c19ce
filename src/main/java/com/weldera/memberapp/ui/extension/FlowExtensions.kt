package com.weldera.memberapp.ui.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> Flow<List<T>>.distinctUntilChangedWithDebounce(debounceMillis: Long = 30): Flow<List<T>> {
    // Drops repeated equal lists, then emits only a list that stays unchanged for debounceMillis.
    return this.distinctUntilChanged().debounce(debounceMillis)
}

/**
 * Collects this flow while [owner] (a fragment's view, when a fragment is given) is at least in
 * [state]; with [latest], a new value cancels the action still running for the previous one.
 */
fun <T> Flow<T>.collectInFragmentView(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    latest: Boolean = false,
    action: suspend (T) -> Unit
): Job {
    val lifecycleOwner = (owner as? Fragment)?.viewLifecycleOwner ?: owner
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            if (latest) collectLatest(action) else collect(action)
        }
    }
}
