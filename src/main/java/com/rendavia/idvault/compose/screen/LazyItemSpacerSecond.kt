/*
 * Adds vertical space inside a lazy list, sized identically to the first spacer. The LazyItemScope
 * receiver lets this lambda serve as an item body.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object LazyItemSpacerSecond {

    /**
     * Also reads grid_5 from the UI library, so editing one spacer's size does not resize the
     * other.
     */
    @Suppress("MagicNumber")
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen.grid_5)))
    }
}
