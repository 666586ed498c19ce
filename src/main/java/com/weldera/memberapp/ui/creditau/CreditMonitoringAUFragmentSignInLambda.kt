/*
 * Supplies a RowScope composable that draws a single Text with the sign-in string, styled with the
 * theme's button typography.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme

/**
 * The RowScope receiver fits a Material 3 Button content slot, and the text color is UiTheme
 * onExtraBrand rather than accent.
 */
internal val creditMonitoringAuSignInLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = com.weldera.memberapp.R.string.cm_au_signin_to_equifax),
                color = UiTheme.colors.onExtraBrand,
                style = UiTheme.typography.button
            )
}
