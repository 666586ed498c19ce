/*
 * Shows a confirmation AlertDialog whose visibility lives in the shared isDeleteFilesDialogVisible
 * state. The confirm button is built by SuccessContentDialogBody from the same dependencies. The
 * dismiss button hides the dialog, launches deleteFiles on the given coroutine scope and removes
 * the delete-now card from the view model.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuccessContentAlertDialog(
    private val isDeleteFilesDialogVisible: MutableState<Boolean>,
    private val tracker: AnalyticsTracker,
    private val idVaultListItemsViewModel: IDVaultListItemsViewModel,
    private val coroutineScope: CoroutineScope,
    private val dataStoreRepository: Lazy<DataStoreRepository>,
    private val triggerDelete: MutableState<Boolean>
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Remembering keeps one lambda instance across recompositions, so onDismissRequest keeps
        // the same identity; tapping outside or pressing back only hides the dialog and starts no
        // deletion.
        val onDismiss = remember {
            { isDeleteFilesDialogVisible.value = false }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = SuccessContentDialogBody(
                tracker = tracker,
                idVaultListItemsViewModel = idVaultListItemsViewModel,
                coroutineScope = coroutineScope,
                dataStoreRepository = dataStoreRepository,
                isDeleteFilesDialogVisible = isDeleteFilesDialogVisible,
                triggerDelete = triggerDelete
            ),
            dismissButton = {
                TextButton(
                    onClick = {
                        // Dismiss Dialog
                        isDeleteFilesDialogVisible.value = false

                        coroutineScope.launch {
                            // launch returns without waiting, so removeDeleteNowCard runs whether
                            // or not deleteFiles has completed.
                            deleteFiles(dataStoreRepository)
                        }
                        idVaultListItemsViewModel.removeDeleteNowCard()
                    },
                    content = ComposableSingletonsIDVaultListItemsScreenKt.lambda5
                )
            },
            title = ComposableSingletonsIDVaultListItemsScreenKt.lambda6,
            text = ComposableSingletonsIDVaultListItemsScreenKt.lambda7
        )
    }
}
