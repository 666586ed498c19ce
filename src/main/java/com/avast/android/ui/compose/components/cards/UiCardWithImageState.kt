/*
 * Immutable data for a card with an image: LazyString texts, optional colours, an optional
 * drawable with its content description, and click callbacks.
 */
package com.avast.android.ui.compose.components.cards

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.utils.LazyString

/**
 * Title and subtitle default to empty strings and the button handler to a no-op. All other fields
 * default to null, and copy() can change single fields.
 */
public data class UiCardWithImageState(
    val title: LazyString = LazyString.Str(""),
    val subtitle: LazyString = LazyString.Str(""),
    val body1: LazyString? = null,
    val body2: LazyString? = null,
    val subtitleColor: Color? = null,
    val body2Color: Color? = null,
    @DrawableRes val imageRes: Int? = null,
    val imageContentDescription: LazyString? = null,
    val onClick: (() -> Unit)? = null,
    val buttonTitle: LazyString? = null,
    val onButtonClick: () -> Unit = {},
)
