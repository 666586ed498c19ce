/*
 * Adds a fixed vertical gap inside a lazy list item, with its height taken from the UI library's
 * grid_5_5 dimension.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R

internal object ListItemsScreenSpacer {
    /**
     * Declared on LazyItemScope, so it can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_5_5)))
    }
}
