/*
 * Gives the scanning screen's top bar an invokable action slot that passes only the navigation
 * controller to IDVaultScanningScreenMenuAction when composed.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.rendavia.idvault.compose.menuItem.IDVaultScanningScreenMenuAction

class ScanningScreenMenuContent(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        IDVaultScanningScreenMenuAction(navController)
    }
}
