/*
 * Shows the details screen for one vault file. The file's metadata arrives as a JSON string in the
 * "fileMetaData" route argument and is decoded into a VaultFileInfo. When the screen reports an
 * image URI, that URI is stored in a caller-owned MutableState.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

import com.torvovan.idvault.data.VaultFileInfo

import kotlinx.serialization.json.Json

class DetailsScreenLambda(
        private val snackbarHostState: SnackbarHostState,
        private val localFileUriForEditScreen: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // This is the default Json configuration, so keys unknown to VaultFileInfo make decoding
        // throw instead of being ignored.
        val json = Json
        val serializedPictureThisCurrentlyReflectsInTheCameraScreen =
                backStackEntry.arguments?.getString("fileMetaData")
        // The !! throws if the argument is missing. This decode has no remember, so it runs again
        // on every recomposition.
        val pictureThisCurrentlyReflectsInTheCameraScreen =
                json.decodeFromString<VaultFileInfo>(
                        serializedPictureThisCurrentlyReflectsInTheCameraScreen!!
                )

        IDVaultDetailsScreen(
                vaultFileInfo = pictureThisCurrentlyReflectsInTheCameraScreen,
                snackbarHostState = snackbarHostState,
                onImageUriLoaded = {
                    localFileUriForEditScreen.value = it
                },
        )
    }
}
