/*
 * Holds the image, title, description and optional link strings for one carousel slide.
 */
package com.rendavia.scamprotect.compose.components

import androidx.annotation.DrawableRes

data class CarouselSlideData(
    @DrawableRes val slideImageResId: Int,
    val slideTitle: String,
    val slideDescription: CharSequence,
    val slideLinkText: String? = null,
    val slideLink: String? = null
)
