/*
 * Draws the fixed category icon shown in list items, sized to the UI library's grid_12 dimension.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.rendavia.idvault.R
import com.rendavia.weldera.util.setTagAndId
import com.avast.android.ui.R as UiR

internal object ListItemCategoryIcon {
    @Composable
    fun invoke() {
        // Unlike the decorative icons, this one has a spoken description. Each use passes the same
        // fixed key, id_vault_list_icon, through setTagAndId.
        Icon(
            painter = painterResource(R.drawable.id_vault_category_icon),
            contentDescription = "identity type icon",
            modifier = Modifier
                .size(dimensionResource(UiR.dimen.grid_12))
                .setTagAndId("id_vault_list_icon"),
        )
    }
}
