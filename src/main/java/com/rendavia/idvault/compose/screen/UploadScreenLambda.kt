/*
 * Connects the upload destination to UploadScreen. It forwards two navigation controllers and the
 * back-stack entry, and passes the host's back callback in as the dismiss action.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class UploadScreenLambda(
    private val hostFragmentBackCommand: () -> Unit,
    private val navController: NavHostController,
    private val fragmentNavController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        UploadScreen(
            onDismiss = hostFragmentBackCommand,
            navController = navController,
            fragmentNavController = fragmentNavController,
            entry = navBackStackEntry
        )
    }
}
