/*
 * Renders the item list destination for a route that must carry upload state. invoke takes the
 * "uploadData" argument, percent-decodes it with Uri.decode, parses the JSON into an
 * UploadStateWrapper and passes it to the list screen as its pending upload context. The screen
 * also gets the same caller-owned sheet and menu flags as the other list destinations. Each
 * recomposition repeats the decoding, since nothing is remembered.
 */
package com.rendavia.idvault.compose.screen

import android.net.Uri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.rendavia.idvault.IdVaultFeature

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ListItemsUploadDestinationContent(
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
        // The argument is URI-encoded, so escapes must be turned back into JSON characters before
        // parsing; for example "%7B%7D" becomes "{}".
        val uploadData = Uri.decode(uploadDataEncoded)
        // A missing argument or invalid JSON throws here instead of falling back to a null
        // context.
        val uploadStateWrapper = Json.decodeFromString<UploadStateWrapper>(uploadData!!)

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
