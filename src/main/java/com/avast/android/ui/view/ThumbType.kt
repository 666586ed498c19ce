/*
 * Selects what a thumb shows: a progress bar or a drawable resource icon.
 */
package com.avast.android.ui.view

import androidx.annotation.DrawableRes

sealed class ThumbType {
    object ProgressBar : ThumbType()
    class Icon(@DrawableRes val iconRes: Int) : ThumbType()
}
