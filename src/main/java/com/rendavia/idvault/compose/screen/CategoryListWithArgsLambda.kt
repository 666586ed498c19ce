/*
 * Builds the category list screen for a route that carries a "category" argument. The argument
 * string is turned into an IDCategories value and passed in as the preselected category. The sheet
 * flags are read and written through the caller's shared MutableState objects, in the same way as
 * the variant with no arguments.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.rendavia.idvault.scanning.IDCategories

class CategoryListWithArgsLambda(    private val navController: NavHostController,
                                     private val snackbarHostState: SnackbarHostState,
                                     private val showSettingsBottomSheet: MutableState<Boolean>,
                                     private val showAddPhotosBottomSheet: MutableState<Boolean>,
                                     private val showFeedbackBottomSheet: MutableState<Boolean>,
                                     private val showSearchBar: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The value falls back to Passport's string form when the entry has no arguments bundle or
        // no "category" key. So a route opened without the argument behaves as if Passport had
        // been passed.
        val ids = backStackEntry.arguments?.getString("category")
            ?: IDCategories.Passport.toString()
        // This conversion always receives a non-null string because of the fallback above. How an
        // unrecognised string is handled depends on fromValue.
        val pictureThisCurrentlyReflectsInTheCameraScreen = IDCategories.fromValue(ids)
        // Each sheet flag is passed as a plain value together with a setter lambda. This lets the
        // screen request changes, while the state stays owned outside this class.
        IDVaultCategoryListScreen(
            navController = navController,
            idCategories = pictureThisCurrentlyReflectsInTheCameraScreen,
            showSearchBar = showSearchBar.value,

            showSettingsBottomSheet = showSettingsBottomSheet.value,
            showAddPhotosBottomSheet = showAddPhotosBottomSheet.value,
            showFeedbackBottomSheet = showFeedbackBottomSheet.value,
            onSettingsBottomSheetChange = {
                showSettingsBottomSheet.value = it
            },
            onAddPhotosBottomSheetChange = {
                showAddPhotosBottomSheet.value = it
            },
            onFeedbackBottomSheetChange = {
                showFeedbackBottomSheet.value = it
            },
            snackbarHostState = snackbarHostState
        )
    }
}
