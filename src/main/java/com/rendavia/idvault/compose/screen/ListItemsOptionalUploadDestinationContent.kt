/*
 * Renders the item list destination, optionally resuming an upload whose state arrives as a JSON
 * navigation argument. invoke reads the "uploadData" argument and decodes it into an
 * UploadStateWrapper. It hands that to the list screen together with the caller-owned sheet and
 * menu flags, which it both reads and writes. Without the argument the screen gets a null context,
 * the same as the plain list destination.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.rendavia.idvault.IdVaultFeature

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ListItemsOptionalUploadDestinationContent(
    private val navController: NavHostController,
    private val idVaultFeature: IdVaultFeature?,
    private val showSettingsBottomSheetState: MutableState<Boolean>,
    private val showAddPhotosBottomSheetState: MutableState<Boolean>,
    private val showMenuOptionsForListItemState: MutableState<Boolean>,
) {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Extract encoded upload state from navigation argument
        val uploadDataEncoded = navBackStackEntry.arguments?.getString("uploadData")
        // The raw string is parsed as JSON with no percent-decoding step, unlike the
        // required-upload destination. A missing argument yields null, while a present but
        // malformed one makes Json throw during composition. Decoding is not remembered, so it
        // repeats on each recomposition.
        val uploadStateWrapper = uploadDataEncoded?.let { encoded ->
            Json.decodeFromString<UploadStateWrapper>(encoded)
        }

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
            pendingUploadContext = uploadStateWrapper
        )
    }
}
