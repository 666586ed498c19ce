/*
 * Holds Compose content lambdas as fixed values, grouped into nested objects by the bottom sheet
 * they belong to. Some supply small slots, such as an icon or a button label styled from UiTheme
 * colors and typography. Others render a whole sheet with fixed arguments.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

/**
 * Being an object, each lambda here is built once when its holder object is first used, and every
 * caller then shares that same instance instead of allocating a new one.
 */
internal object ComposableSingletons {
    /**
     * lambda_3 builds its NavController inside the lambda body without remember, so a new
     * controller is created each time that lambda composes.
     */
    object AutoUploadBottomSheetContentKt {
        /**
         * lambda-1: Upload icon.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.id_vault_auto_upload),
                contentDescription = "Upload icon"
            )
        }

        /**
         * lambda-2: "Scan now" label (Text) for Button.
         */
        internal val lambda_2: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.id_vault_scan_now),
                color = UiTheme.colors.onExtraBrand,
                style = UiTheme.typography.button
            )
        }

        /**
         * lambda-3: AutoUploadBottomSheetContent with a NavController built from the local context.
         */
        internal val lambda_3: @Composable () -> Unit = {
            AutoUploadBottomSheetContent(
                navController = NavController(LocalContext.current)
            )
        }
    }

    /**
     * lambda_2 passes empty callbacks, so its navigate and dismiss actions do nothing. lambda_3
     * renders UploadLimitBottomSheet even though it sits in this object, and passes its storage
     * size as a literal string.
     */
    object UploadErrorBottomSheetKt {
        /**
         * lambda-1: Close label (Text) for TextButton.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.id_vault_close),
                color = UiTheme.colors.accentHighContrast,
                style = UiTheme.typography.button
            )
        }

        /**
         * lambda-2: UploadErrorBottomSheet for one file with no-op callbacks.
         */
        internal val lambda_2: @Composable () -> Unit = {
            UploadErrorBottomSheet(
                numberOfFiles = 1,
                onNavigateClicked = { },
                onDismissClicked = { }
            )
        }

        /**
         * lambda-3: UploadLimitBottomSheet with a fixed storage size.
         */
        internal val lambda_3: @Composable () -> Unit = {
            UploadLimitBottomSheet(
                availableStorageSpace = "5 GB"
            )
        }
    }
}
