/*
 * Supplies a composable slot that renders SuccessContent with the current scan and upload
 * visibility. Each run of the body first calls showMenuOptions(true), then reads both MutableState
 * values and forwards them with the navigation controller, the menu callback and the two stop
 * callbacks.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

internal class SuccessContentSlot(
    private val showMenuOptions: (Boolean) -> Unit,
    private val navController: NavController,
    private val onStopOfManualScan: () -> Unit,
    private val onStopOfUpload: () -> Unit,
    private val isScanningFileViewVisible: MutableState<Boolean>,
    private val isUploadFileViewVisible: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips the body when the change flags report nothing changed and the composer allows
        // skipping; in that case showMenuOptions(true) is not called again.
        if (`$changed` and 3 == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -210444290,
                    `$changed`,
                    -1,
                    "com.rendavia.idvault.compose.screen.IdentityVaultListItemsScreen.<anonymous>.<anonymous> (IDVaultListItemsScreen.kt:388)"
                )
            }

            // Runs on every execution of the body, not once, and the same callback is also handed
            // on to SuccessContent.
            this.showMenuOptions.invoke(true)
            // Reading .value here ties this slot to both states, so setting either flag elsewhere,
            // such as from a sheet's dismiss callback, makes it recompose with the new values.
            val scanningFileViewVisible: Boolean = this.isScanningFileViewVisible.value
            val uploadFileViewVisible: Boolean = this.isUploadFileViewVisible.value
            SuccessContent(
                this.navController, scanningFileViewVisible, uploadFileViewVisible, this.showMenuOptions,
                this.onStopOfManualScan, this.onStopOfUpload, `$composer`, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
