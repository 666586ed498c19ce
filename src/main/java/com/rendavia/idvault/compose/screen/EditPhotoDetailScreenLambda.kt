/*
 * Shows the photo-edit screen. It decodes the VaultFileInfo from the "fileMetaData" JSON argument
 * and takes a percent-encoded local file URI from the "localFileUri" argument.
 */
package com.rendavia.idvault.compose.screen

import android.net.Uri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.torvovan.idvault.data.VaultFileInfo

import kotlinx.serialization.json.Json

class EditPhotoDetailScreenLambda(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val json = Json
        val serializedPictureThisCurrentlyReflectsInTheCameraScreen =
            backStackEntry.arguments?.getString("fileMetaData")
        // This throws if "fileMetaData" is absent or is not valid JSON for VaultFileInfo.
        val pictureThisCurrentlyReflectsInTheCameraScreen =
            json.decodeFromString<VaultFileInfo>(serializedPictureThisCurrentlyReflectsInTheCameraScreen!!)
        val uri =
            Uri.decode(backStackEntry.arguments?.getString("localFileUri")) ?: ""
        IDVaultEditPhotoDetailScreen(
            vaultFileInfo = pictureThisCurrentlyReflectsInTheCameraScreen,
            navController,
            localFileUri = uri
        )
    }
}
