/*
 * Describes one category of a circular graph: a name, an integer value and a color, with an
 * optional icon, text color and icon description.
 */
package com.avast.android.ui.compose.components

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Data class equality lets Compose compare instances when deciding to skip recomposition.
 */
@Stable
public data class UiCardWithCircularGraphCategory(
    val categoryName: LazyString,
    val categoryValue: Int,
    @ColorInt val categoryColor: Int,
    val showCategoryValue: Boolean = true,
    @DrawableRes val categoryIcon: Int? = null,
    @ColorInt val categoryTextColor: Int? = null,
    val categoryIconContentDescription: LazyString? = null
)
