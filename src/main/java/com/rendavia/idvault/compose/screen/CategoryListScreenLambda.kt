/*
 * Adapts a navigation destination's content signature (animated scope plus back-stack entry) to
 * the category list screen, here with no category chosen. It holds MutableState flags owned by the
 * caller. It reads their current values on each composition and hands back setters, so the screen
 * can open or close its sheets through callbacks.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The MutableState objects are held by reference, so a write made here is seen by any other holder
 * of the same instance, and the reverse is also true.
 */
class CategoryListScreenLambda(
        private val navController: NavHostController,
        private val snackbarHostState: SnackbarHostState,
        private val showSettingsBottomSheet: MutableState<Boolean>,
        private val showAddPhotosBottomSheet: MutableState<Boolean>,
        private val showFeedbackBottomSheet: MutableState<Boolean>,
        private val showSearchBar: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Reading .value inside this composable subscribes it to each flag, so any change
        // recomposes the screen with the new value. showSearchBar gets no change callback, so this
        // screen can only read it.
        IDVaultCategoryListScreen(
                navController = navController,
                idCategories = null,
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
                snackbarHostState = snackbarHostState,
        )
    }
}
