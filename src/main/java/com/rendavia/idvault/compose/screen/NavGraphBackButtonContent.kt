package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Exposes the back button as a composable function object; fragmentNavController goes to
 * BackButton unchanged.
 */
internal class NavGraphBackButtonContent(
    val navController: NavHostController,
    val fragmentNavController: NavController
) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BackButton(navController, fragmentNavController)
    }
}
