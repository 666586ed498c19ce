/*
 * Pairs a controller with one destination listener as a disposable effect result, whose disposal
 * detaches that listener.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

// Unregisters the destination listener when the effect leaves the composition.
class DestinationListenerDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    override fun dispose() {
        // Removal matches the listener object that was added.
        navController.removeOnDestinationChangedListener(listener)
    }
}
