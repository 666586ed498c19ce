/*
 * Gives the list screen a back-button slot that composes BackButton with both the Compose host
 * controller and the fragment controller.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class ListBackButtonContent(
    private val navController: NavHostController,
    private val fragmentNavController: NavController
) {

    @Composable
    operator fun invoke() {
        BackButton(navController, fragmentNavController)
    }
}
