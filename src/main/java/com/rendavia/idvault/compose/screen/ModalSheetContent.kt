/*
 * Supplies the body of a modal bottom sheet, rendering AddManuallyBottomSheetContent with the
 * navigation controller and items plus a dismiss callback. That callback closes the add-photo
 * sheet through onAddPhotoBottomSheetChange(false) and refreshes the two shared visibility states
 * from isScanInProgress and isUploadInProgress, so anything reading those MutableState values
 * recomposes. The callback is kept in the composer's remembered slot and rebuilt only when the
 * change callback or the context instance differs.
 */
package com.rendavia.idvault.compose.screen

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.rendavia.idvault.compose.bottomsheet.AddManuallyBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItem
import com.rendavia.idvault.extensions.isScanInProgress
import com.rendavia.idvault.extensions.isUploadInProgress

internal class ModalSheetContent(
    private val navController: NavController,
    private val items: List<IdVaultBottomSheetItem>,
    private val onAddPhotoBottomSheetChange: (Boolean) -> Unit,
    private val context: Context,
    private val isScanningFileViewVisible: MutableState<Boolean>,
    private val isUploadFileViewVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        `$this$ModalBottomSheet`: ColumnScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // When the change flags report no changed input and the composer allows skipping, the
        // whole body is skipped and the earlier output is kept.
        if (`$changed` and 17 == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Trace events are recorded only while a trace is active, so normal runs pay nothing
            // here.
            if (isTraceInProgress()) {
                traceEventStart(
                    1145840111,
                    `$changed`,
                    -1,
                    "com.rendavia.idvault.compose.screen.IdentityVaultListItemsScreen.<anonymous> (IDVaultListItemsScreen.kt:487)"
                )
            }

            // The dismiss callback is remembered and only rebuilt when its captured inputs change
            `$composer`.startReplaceGroup(-724124193)
            // The callback is compared by equality and the context by identity; `or` runs both
            // checks every time, so each records its current value in the composer even when the
            // first already reports a change.
            val invalid = `$composer`.changed(this.onAddPhotoBottomSheetChange) or
                `$composer`.changedInstance(this.context)
            var remembered = `$composer`.rememberedValue()
            // Composer.Empty marks a slot that has never been filled, so the first composition
            // always builds the callback.
            if (invalid || remembered === Composer.Empty) {
                // The lambda queries scan and upload progress when it is run, not when it is
                // built, so each dismiss sees the current state.
                remembered = {
                    this.onAddPhotoBottomSheetChange.invoke(false)
                    this.isScanningFileViewVisible.value = isScanInProgress(
                        this.context
                    )
                    this.isUploadFileViewVisible.value = isUploadInProgress(
                        this.context
                    )
                    Unit
                }
                `$composer`.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remembered as () -> Unit
            // Must pair with startReplaceGroup above, or the composer's group structure is left
            // unbalanced.
            `$composer`.endReplaceGroup()

            // Receives the remembered onDismiss, which stays the same object across recompositions
            // while its inputs are unchanged.
            AddManuallyBottomSheetContent(
                this.navController,
                false,
                this.items,
                onDismiss,
                `$composer`,
                0,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
