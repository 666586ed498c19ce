package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingIllustrationSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Same grid_4 gap as IDVaultOnboardingTopSpacer, kept as a separate object so this
        // list slot has its own instance.
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(
                    id = R.dimen.grid_4
                )
            )
        )
    }

}
