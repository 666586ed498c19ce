/*
 * Supplies a RowScope composable that draws the sign_up string as one Text in button typography.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme

/**
 * It differs from the sign-in block only in its string and in using the accent color instead of
 * onExtraBrand.
 */
internal val creditMonitoringAuSignUpLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = com.weldera.memberapp.R.string.sign_up),
                color = UiTheme.colors.accent,
                style = UiTheme.typography.button
            )
}
