package com.avast.android.ui.compose.components.listitems

import androidx.annotation.DrawableRes
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString

/**
 * Every subtype carries the same description and labelType, so code that needs only those can read
 * them from the base type without checking the state. Because the class is sealed, a `when` used
 * as an expression must handle every subtype, and adding one breaks such a `when` until it does.
 * Only Done and Timeout carry an icon, and only InProgress carries an optional progress text.
 */
sealed class RecommendationType(
    open val description: LazyString,
    open val labelType: RecommendationLabelType
) {
    // Default recommendation
    data class Default(
        override val description: LazyString,
        override val labelType: RecommendationLabelType
    ) : RecommendationType(description, labelType)

    // Recommendation that has been done, with optional custom icon
    data class Done(
        override val description: LazyString,
        override val labelType: RecommendationLabelType,
        @DrawableRes val iconRes: Int = R.drawable.ui_ic_ok_filled
    ) : RecommendationType(description, labelType)

    // Recommendation has timed out with optional custom icon
    data class Timeout(
        override val description: LazyString,
        override val labelType: RecommendationLabelType,
        @DrawableRes val iconRes: Int = R.drawable.ui_ic_idle
    ) : RecommendationType(description, labelType)

    // Recommendation has pending state
    data class Pending(
        override val description: LazyString,
        override val labelType: RecommendationLabelType
    ) : RecommendationType(description, labelType)

    // Recommendation is currently in progress, with optional progress text
    data class InProgress(
        override val description: LazyString,
        override val labelType: RecommendationLabelType,
        val progressText: LazyString? = null
    ) : RecommendationType(description, labelType)

    // Critical recommendation
    data class Critical(
        override val description: LazyString,
        override val labelType: RecommendationLabelType
    ) : RecommendationType(description, labelType)

    // Disabled version of default recommendation
    data class Disabled(
        override val description: LazyString,
        override val labelType: RecommendationLabelType
    ) : RecommendationType(description, labelType)

    // Disabled critical recommendation
    data class DisabledCritical(
        override val description: LazyString,
        override val labelType: RecommendationLabelType
    ) : RecommendationType(description, labelType)
}
