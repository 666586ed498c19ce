package com.avast.android.ui.compose.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * A parent data modifier that assigns a display priority to a button in the UiButtonGroup.
 */

data class UiButtonGroupModifier(val priority: Priority) : ParentDataModifier {

    /**
     * This returns this modifier itself, replacing any parent data already set instead of merging
     * with it.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@UiButtonGroupModifier

    enum class Priority {
        ALWAYS_VISIBLE,
        DEFAULT
    }
}
