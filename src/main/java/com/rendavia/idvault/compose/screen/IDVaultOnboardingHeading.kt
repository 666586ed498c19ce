/*
 * Builds the top block of the onboarding list item: a description header, then a primary heading
 * with space around it. Every part is emitted in order inside the caller's LazyItemScope. All gaps
 * use the shared grid dimension resources rather than literal sizes.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.weldera.util.setTagAndId

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingHeading {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The header's content comes from OnboardingDescriptionHeader; this object only adds the
        // spacing and title around it.
        OnboardingDescriptionHeader()
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(
                    id = UiR.dimen.grid_4
                )
            )
        )
        // The modifier fills the full width, then wrapContentWidth(Start) keeps the text at the
        // start edge. The text is tagged id_vault_onboarding_title through setTagAndId.
        Text(
            text = stringResource(
                id = R.string.id_vault_onboarding_primary_heading
            ),
            modifier = Modifier.fillMaxWidth().padding(
                vertical = dimensionResource(
                    id = UiR.dimen.grid_1
                )
            ).wrapContentWidth(
                align = Alignment.Start
            ).setTagAndId(
                tag = "id_vault_onboarding_title"
            ),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h4
        )
        // This grid_2 gap separates the title from whatever the list places next.
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(
                    id = UiR.dimen.grid_2
                )
            )
        )
    }

}
