/*
 * Holds the drawables and text that show a score change.
 */
package com.weldera.memberapp.ui.widget.credit

import androidx.annotation.DrawableRes

data class ScoreDiffState (
    @DrawableRes val backgroundResId: Int,
    @DrawableRes val arrowResId: Int,
    val diffValue: String
)
