/*
 * A recommendation label is either an icon or a lazily resolved text, each with optional colors;
 * being sealed, a when over it covers both cases exhaustively.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString

sealed class RecommendationLabelType {

    /**
     * Built with no arguments, it shows the ui_ic_nopoints drawable with null colors.
     */
    data class RecommendationLabel(
        @DrawableRes val iconRes: Int = R.drawable.ui_ic_nopoints,
        val tintColor: Color? = null,
        val backgroundColor: Color? = null
    ) : RecommendationLabelType()

    data class ScoreLabel(
        val text: LazyString,
        val textColor: Color? = null,
        val backgroundColor: Color? = null
    ) : RecommendationLabelType()

}
