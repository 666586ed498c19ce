/*
 * Pairs a list item's text and subtext, both empty by default.
 */
package com.rendavia.idvault.compose.common

data class ListItemTags(
    val text: String = "",
    val subtext: String = ""
)
