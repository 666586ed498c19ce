/*
 * Immutable set of visual settings for one State: background, thumb and text colors, pixel sizes
 * and margins, thumb type, text and its alpha, content description and whether secondary text
 * shows.
 */
package com.avast.android.ui.view

import androidx.annotation.ColorInt

internal class StateParams(
    val state: State,
    val contentDescription: String?,

    @ColorInt
    val bgColor: Int,
    val bgWidthPx: Int,

    val thumbMarginPx: Int,
    val thumbType: ThumbType,
    @ColorInt val thumbColor: Int,

    val textWidthPx: Int,
    val textMarginPx: Int,
    @ColorInt val textColor: Int,
    val textAlpha: Float,
    val text: String,
    val isSecondaryTextVisible: Boolean,
)
