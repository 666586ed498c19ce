/*
 * Draws a text button that starts deleting all files. On click it logs an analytics event, hides
 * the delete-files dialog, removes the delete-now card from the view model, and clears the
 * photo-upload success flag in a coroutine. It then sets triggerDelete to true, which whoever
 * holds that state must observe to do the deletion.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllFilesButton(
    private val tracker: AnalyticsTracker,
    private val idVaultListItemsViewModel: IDVaultListItemsViewModel,
    private val coroutineScope: CoroutineScope,
    private val dataStoreRepository: Lazy<DataStoreRepository>,
    private val isDeleteFilesDialogVisible: MutableState<Boolean>,
    private val triggerDelete: MutableState<Boolean>,
) {

    @Composable
    fun invoke() {
        // Remembering keeps one click lambda across recompositions and builds a new one only when
        // one of the four keyed dependencies changes.
        val onClickListener = remember(
            tracker, idVaultListItemsViewModel, coroutineScope, dataStoreRepository
        ) {
            {
                // The event name joins subsection, screen name and event name with colons.
                tracker.trackEvent(WeldeRaIdentityConstants.SubSection.ID_VAULT.value + ":" + WeldeRaIdentityConstants.ScreenName.MAIN.value + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_DELETE_ALL_FILES.value)
                isDeleteFilesDialogVisible.value = false

                idVaultListItemsViewModel.removeDeleteNowCard()
                // The flag write runs asynchronously, so triggerDelete is set before this write is
                // sure to have finished.
                coroutineScope.launch {
                    dataStoreRepository.value.setPhotoUploadingSuccess(false)
                }
                triggerDelete.value = true
            }
        }


        TextButton(onClick = onClickListener) {
            DeleteAllFilesButtonLabel()
        }
    }
}
