/*
 * Waits two seconds, then registers the observer on the owner's lifecycle; cancelling the caller
 * during the wait means it is never added.
 */
package com.rendavia.idvault.compose.screen

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

suspend fun addObserverAfterDelay(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver
) {
    delay(2000L)
    lifecycleOwner.lifecycle.addObserver(observer)
}
