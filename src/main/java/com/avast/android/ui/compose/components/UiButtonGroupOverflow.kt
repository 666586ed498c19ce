package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Overflow button model; the type defaults to PRIMARY.
 */
internal object UiButtonGroupOverflow {
    @Immutable
    data class Button(
        val id: String,
        val text: LazyString,
        val type: UiButtonType = UiButtonType.PRIMARY
    ) {
        constructor(id: String, text: LazyString) : this(id, text, UiButtonType.PRIMARY)

        /**
         * Replaces id and text while keeping the current type.
         */
        fun copy(id: String, text: LazyString): Button = copy(id, text, type)
    }
}
