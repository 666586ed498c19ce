package com.avast.android.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.utils.LazyString

/**
 * Structure containing models for Metro step components
 */
public object UiMetroStepper {
    /**
     * Model for Metro stepper component
     * @param items List of content to be shown between lines
     */
    @Immutable
    public data class Model(
        public val items: List<Item> = emptyList(),
    )

    /**
     * Model for each step item
     * @param icon content icon
     * @param iconTint tint for icon
     * @param text content message
     */
    @Immutable
    public data class Item(
        public val id: String,
        @DrawableRes public val icon: Int,
        public val iconTint: Color? = null,
        public val text: LazyString,
    )
}
