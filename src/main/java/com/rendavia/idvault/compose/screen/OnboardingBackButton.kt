/*
 * Builds the back button by forwarding the Compose and fragment navigation controllers, unchanged,
 * to BackButton.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

@Composable
fun OnboardingBackButton(navController: NavHostController, fragmentNavController: NavController){
    BackButton(navController,fragmentNavController)
}
