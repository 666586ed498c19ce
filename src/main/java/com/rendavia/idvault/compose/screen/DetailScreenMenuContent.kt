/*
 * Builds the detail screen's top-bar actions: it reads the current local file URI from shared
 * state, wraps snackbar display and deletion into remembered callbacks, and passes them with the
 * file info to DetailScreenMenuAction.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.rendavia.idvault.compose.menuItem.DetailScreenMenuAction
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DetailScreenMenuContent(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val vaultFileInfo: VaultFileInfo,
    private val detailViewModel: IDVaultDetailsViewModel,
    private val localFileUriForEditScreen: MutableState<String>,
    private val snackbarHostState: SnackbarHostState
    ) {

    @Composable
    operator fun invoke(scope: RowScope)  {
        val localFileUri = localFileUriForEditScreen.value
        // Keyed on the coroutine scope so the callback keeps its identity across recompositions;
        // showSnackbar suspends, so it runs in a launched coroutine.
        val onShowMessage = remember (coroutineScope) {
            { message: String ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(message)
                }
                // Returns Unit instead of the launched Job, giving the lambda the type (String) ->
                // Unit.
                Unit
            }
        }
        val onDelete = remember (detailViewModel, vaultFileInfo, navController) {
            {
                detailViewModel.deleteFile(vaultFileInfo)
                // The file info is encoded as a JSON string so it can be stored in the previous
                // entry's saved state.
                val serializedFile = Json.encodeToString<VaultFileInfo?>(vaultFileInfo)
                // Set result for the previous screen
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "deletedFile",
                    serializedFile
                )
                // Popping comes after the result is set; with no previous entry, the safe calls
                // skip the set but the pop still runs.
                navController.popBackStack()
                Unit
            }
        }
        DetailScreenMenuAction (
            navController,
            onShowMessage,
            vaultFileInfo,
            onDelete,
            localFileUri
        )
    }
}
