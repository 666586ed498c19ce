/*
 * Opens IDVaultOnboardingScreen with a NavController built from the current Context, rather than
 * one passed in by a caller.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingScreenWithNewNavController {
    @Composable
    operator fun invoke() {
        // The controller is not remembered, so each recomposition passes a newly built instance.
        IDVaultOnboardingScreen(
            fragmentNavController = NavController(
                context = LocalContext.current
            )
        )

    }
}
