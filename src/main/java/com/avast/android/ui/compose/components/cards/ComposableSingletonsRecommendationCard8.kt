/*
 * Renders a recommendation card in the Done state. Only value is passed, so every other
 * UiRecommendationCard parameter uses its default.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsRecommendationCard8

@Composable
internal operator fun ComposableSingletonsRecommendationCard8.invoke(it: LazyItemScope) {
    // Done takes the same text and ScoreLabel pair as the Timeout and Disabled samples.
    val recommendationType = {
        RecommendationType.Done(
            text = LazyString.Str("Recommendation text Done"),
            label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
        )
    }
    UiRecommendationCard(value = recommendationType.invoke())
}
