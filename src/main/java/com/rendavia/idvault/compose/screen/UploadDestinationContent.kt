/*
 * Adapts the upload route to Compose navigation: invoke shows the upload screen, wiring its
 * dismiss action to the host fragment's back command and passing both navigation controllers.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class UploadDestinationContent(
    private val hostFragmentBackCommand: () -> Unit,
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
) {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The back stack entry is not forwarded, so this screen gets no route arguments from here.
        UploadScreen(
            onDismiss = hostFragmentBackCommand,
            navController = navController,
            fragmentNavController = fragmentNavController,
        )
    }
}
