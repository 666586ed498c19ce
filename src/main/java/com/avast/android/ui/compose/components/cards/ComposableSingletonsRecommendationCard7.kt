/*
 * Renders a recommendation card in the Timeout state. Only value is passed, so the card's other
 * parameters keep their defaults.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsRecommendationCard7

@Composable
internal operator fun ComposableSingletonsRecommendationCard7.invoke(it: LazyItemScope) {
    // Despite its name, text holds a lambda that builds the whole Timeout value with its score
    // label.
    val text = {
        RecommendationType.Timeout(
            text = LazyString.Str("Recommendation text Time out "),
            label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
        )
    }
    UiRecommendationCard(value = text.invoke())
}
