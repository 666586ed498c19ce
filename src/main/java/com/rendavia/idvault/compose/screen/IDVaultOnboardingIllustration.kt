/*
 * Shows the onboarding illustration drawable as a list item, tagged id_vault_onboarding_icon
 * through setTagAndId.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.rendavia.idvault.R
import com.rendavia.weldera.util.setTagAndId

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingIllustration {
    @Composable
    operator fun LazyItemScope.invoke() {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(
                id = R.drawable.id_vault_illu_s_180
            ),
            contentDescription = null,
            modifier = Modifier.setTagAndId(
                tag = "id_vault_onboarding_icon"
            )
        )
    }

}
