/*
 * Holds all inputs of a circular graph card: title, categories, subtitle, center content, colors,
 * button, size and an empty-state message with illustration.
 */
package com.avast.android.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Stable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Every field has a default, so the no-argument constructor gives an empty-titled card with no
 * categories and a click handler that does nothing.
 */
@Stable
public data class UiCardWithCircularGraphState(
    val title: LazyString = LazyString.Str(""),
    val categories: List<UiCardWithCircularGraphCategory> = emptyList(),
    val subtitle: LazyString? = null,
    val centerContent: UiCircularGraphCenterContent? = null,
    val colors: CardColors? = null,
    val buttonText: LazyString? = null,
    val onClick: () -> Unit = { },
    val emptyMessage: LazyString? = null,
    @DrawableRes val emptyIllustration: Int? = null,
    val emptyIllustrationContentDescription: LazyString? = null,
    val size: UiCircularGraphSize = UiCircularGraphSize.DEFAULT,
)
