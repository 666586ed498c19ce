/*
 * Holds header data: optional start image, text, and a clickable end image.
 */
package com.avast.android.ui.view

import androidx.annotation.DrawableRes

data class HeaderModelSpec3(
    @DrawableRes val startImageResId: Int? = null,
    val text: String,
    @DrawableRes val endImageResId: Int,
    val endImageClickListener: () -> Unit
)
