/*
 * Assigns each option variant resource ids for background color, text color and an optional
 * outline: Primary and Premium leave strokeColor null and strokeWidth 0, and only Secondary
 * supplies both.
 */
package com.avast.android.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.avast.android.ui.R

internal enum class OptionType(
    @ColorRes val backgroundColor: Int,
    @ColorRes val strokeColor: Int? = null,
    @DimenRes val strokeWidth: Int = 0,
    @ColorRes val textColor: Int
) {
    Primary(
        backgroundColor = R.color.Cb,
        textColor = R.color.sc
    ),
    Premium(
        backgroundColor = R.color.Bb,
        textColor = R.color.uc
    ),
    Secondary(
        backgroundColor = R.color.Db,
        strokeColor = R.color.lc,
        strokeWidth = R.dimen.Lg,
        textColor = R.color.vc
    )
}
