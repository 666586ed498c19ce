/*
 * Bundles display options for an icon with a badge as an immutable data class; code outside this
 * module cannot call the internal constructor and can start from the default preset.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class UiIconWithBadgeStyle internal constructor (
    val hasBackground: Boolean,
    val hasOutline: Boolean,
    val useExclamationTriangle: Boolean,
    val padding: Dp
){

    companion object {

        /**
         * A getter, so each read builds a new instance; being a data class, these still compare
         * equal.
         */
        val default
            get() = UiIconWithBadgeStyle(
                hasBackground = true,
                hasOutline = false,
                useExclamationTriangle = false,
                padding = 0.dp
            )

    }

}
