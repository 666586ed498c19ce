/*
 * Connects the detail menu action to snackbars and file deletion. The file and local URI passed to
 * the menu are read when this composes, while the delete callback rereads vaultFileInfo.element
 * when it runs. On delete, the file info is encoded to JSON with a nullable serializer and stored
 * as "deletedFile" on the previous back-stack entry before popping, because after the pop that
 * entry would no longer be the previous one.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.rendavia.idvault.compose.menuItem.DetailScreenMenuAction
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.torvovan.idvault.data.VaultFileInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Composable
fun RowScope.DetailScreenActions(
    vaultFileInfo: Ref.ObjectRef<VaultFileInfo?>,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    localFileUriForEditScreen: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    detailViewModel: IDVaultDetailsViewModel
){
    DetailScreenMenuAction(
        navController = navController,
        vaultFileInfo = vaultFileInfo.element,
        localFileUri = localFileUriForEditScreen.value,
        onShowSnackbar = { message ->
            coroutineScope.launch {
                // showSnackbar suspends until dismissed, so it runs in a launched coroutine.
                snackbarHostState.showSnackbar(message)
            }
        },

        onClickOfDelete = {
            detailViewModel.deleteFile(vaultFileInfo.element)

            val json = Json
            val jsonString = json.encodeToString(VaultFileInfo.serializer().nullable, vaultFileInfo.element)
            navController.previousBackStackEntry?.savedStateHandle?.set("deletedFile", jsonString)
            navController.popBackStack()
        }
    )
}
