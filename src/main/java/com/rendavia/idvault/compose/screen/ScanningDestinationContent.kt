/*
 * Adapts the scanning route to Compose navigation: invoke forwards the fragment back action, both
 * navigation controllers and the current back stack entry to the scanning screen unchanged.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

@Suppress("ktlint:standard:function-naming")
internal class ScanningDestinationContent(
    private val hostFragmentBackCommand: () -> Unit,
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Unlike the upload destination, the entry is forwarded, so the scanning screen receives
        // whatever arguments this route carries.
        IdVaultScanningScreen(
            hostFragmentBackCommand = hostFragmentBackCommand,
            navController = navController,
            fragmentNavController = fragmentNavController,
            navBackStackEntry = navBackStackEntry,
        )
    }
}
