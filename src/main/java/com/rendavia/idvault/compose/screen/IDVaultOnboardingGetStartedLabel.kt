/*
 * Draws the localized get-started text as RowScope content, styled with the theme's onExtraBrand
 * color and button typography.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingGetStartedLabel {
    @Composable
    operator fun RowScope.invoke() {
        // Color and style are read from UiTheme, so the label follows the active theme.
        Text(
            text = stringResource(
                id = R.string.id_vault_get_started
            ),
            color = UiTheme.colors.onExtraBrand,
            style = UiTheme.typography.button
        )
    }

}
