/*
 * Connects the scanning destination to IdVaultScanningScreen. It forwards the host's back
 * callback, two separate navigation controllers and the current back-stack entry unchanged.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class ScanningScreenLambda(
    private val hostFragmentBackCommand: () -> Unit,
    private val navController: NavHostController,
    private val fragmentNavController: NavController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The screen receives both the NavHostController and the separate fragment-level
        // NavController, so it can navigate in either graph.
        IdVaultScanningScreen(
            hostFragmentBackCommand = hostFragmentBackCommand,
            navController = navController,
            fragmentNavController = fragmentNavController,
            navBackStackEntry = backStackEntry
        )
    }
}
