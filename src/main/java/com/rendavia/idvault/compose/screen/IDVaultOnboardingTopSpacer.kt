/*
 * Emits an empty Spacer of grid_4 height as a list item, which adds vertical room without drawing
 * anything.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R

@Suppress("ClassName", "MagicNumber", "FunctionName")
internal object IDVaultOnboardingTopSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The height comes from the shared grid_4 dimension resource, so the gap follows the UI
        // library's grid rather than a literal dp value.
        Spacer(
            modifier = Modifier.height(
                height = dimensionResource(
                    id = R.dimen.grid_4
                )
            )
        )
    }

}
