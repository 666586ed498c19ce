/*
 * Renders the item list destination with no pending upload, binding three caller-owned Boolean
 * states to the screen's sheet and menu callbacks. The holder is built once with the controller,
 * the feature and the states, and invoke runs for each composition of the destination. The states
 * outlive this class, so sheet visibility is whatever the caller last stored.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.rendavia.idvault.IdVaultFeature

internal class ListItemsDestinationContent(
    private val navController: NavHostController,
    private val idVaultFeature: IdVaultFeature?,
    private val showSettingsBottomSheetState: MutableState<Boolean>,
    private val showAddPhotosBottomSheetState: MutableState<Boolean>,
    private val showMenuOptionsForListItemState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Reading each value here subscribes this composition to it, so a setter call from the
        // screen recomposes with the new flag. Both add-photo callbacks write the same state. A
        // null feature makes tile clicks do nothing.
        IdentityVaultListItemsScreen(
            navController = navController,
            showSettingsBottomSheet = showSettingsBottomSheetState.value,
            showAddPhotosBottomSheet = showAddPhotosBottomSheetState.value,
            onChangeSettingsBottomSheetVisibility = { isShown: Boolean ->
                showSettingsBottomSheetState.value = isShown
            },
            onChangeAddPhotoBottomSheetVisibility = { isShown: Boolean ->
                showAddPhotosBottomSheetState.value = isShown
            },
            onChangeShowMenuOptionsForListItem = { isShown: Boolean ->
                showMenuOptionsForListItemState.value = isShown
            },
            onChangeAddPhotosBottomSheetVisibility = { isShown: Boolean ->
                showAddPhotosBottomSheetState.value = isShown
            },
            onSDkTileClicked = { sdkResponse -> idVaultFeature?.updateTileCount(sdkResponse) },
            pendingUploadContext = null
        )
    }
}
