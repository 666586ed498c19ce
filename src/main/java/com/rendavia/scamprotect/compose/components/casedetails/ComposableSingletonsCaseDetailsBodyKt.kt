/*
 * Keeps two composable lambdas as singletons: a bold, accent-coloured OK label for a row, and a
 * body2 text about an exceeded upload that uses a fixed argument.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.avast.android.ui.compose.UiTheme
import com.rendavia.scamprotect.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$CaseDetailsBodyKt` {
    /**
     * It runs with a RowScope receiver, so it fits only slots that supply row content.
     */
    internal var lambda_1:
        @Composable
        RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.scam_protect_ok),
                color = UiTheme.colors.accent,
                fontWeight = FontWeight.Bold,
                style = UiTheme.typography.body1,
            )
        }

    /**
     * The literal "25" fills the string resource's format placeholder, and the test tag lets UI
     * tests find this text.
     */
    internal var lambda_2:
        @Composable
        () -> Unit =
        {
            Text(
                text = stringResource(R.string.scam_protect_upload_file_exceeded, "25"),
                modifier = Modifier.testTag("scam_protect_case_details_file_exceeded_text"),
                style = UiTheme.typography.body2,
            )
        }
}
