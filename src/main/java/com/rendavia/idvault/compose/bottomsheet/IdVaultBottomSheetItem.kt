/*
 * Describes one sheet entry by type, with optional text and action.
 */
package com.rendavia.idvault.compose.bottomsheet

class IdVaultBottomSheetItem(
    val type: IdVaultBottomSheetItemEnum,
    val text: Int? = null,
    val onClick: (() -> Unit)? = null,
)
