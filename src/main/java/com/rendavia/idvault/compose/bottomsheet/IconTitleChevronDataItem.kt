/*
 * Pairs icon and title resource ids with a click action.
 */
package com.rendavia.idvault.compose.bottomsheet

data class IconTitleChevronDataItem(
    val iconId: Int,
    val titleId: Int,
    val onClick: () -> Unit,
)
