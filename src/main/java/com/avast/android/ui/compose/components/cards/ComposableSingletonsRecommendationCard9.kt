/*
 * Renders a recommendation card in the Disabled state. Only value is passed, so the remaining card
 * parameters use their defaults.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsRecommendationCard9

@Composable
internal operator fun ComposableSingletonsRecommendationCard9.invoke(it: LazyItemScope) {
    // Despite its name, text is a lambda that builds the whole Disabled value, including its score
    // label.
    val text = {
        RecommendationType.Disabled(
            text = LazyString.Str("Recommendation Disabled"),
            label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
        )
    }
    UiRecommendationCard(value = text.invoke())
}
