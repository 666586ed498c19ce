/*
 * Wraps the onboarding destination as an invocable object; the nav graph calls it with its scope
 * and back stack entry, which it ignores, and it shows IDVaultOnboardingScreen with the held
 * controller.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class IdVaultNavGraphOnboardingScreenContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        IDVaultOnboardingScreen(
            fragmentNavController = navController
        )
    }
}
