/*
 * Packages the back button as a no-argument composable function object, usable wherever a
 * composable lambda slot is expected.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Same as NavGraphBackButtonContent: both controllers reach BackButton unchanged.
 */
internal class ErrorBackButtonContent(
    val navController: NavHostController,
    val fragmentNavController: NavController
) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // No logic sits between this call and BackButton.
        BackButton(navController, fragmentNavController)
    }
}
