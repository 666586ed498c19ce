/*
 * Renders a recommendation card in the InProgress state. Only value is passed, so the card's other
 * parameters take their defaults.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsRecommendationCard6

@Composable
internal operator fun ComposableSingletonsRecommendationCard6.invoke(it: LazyItemScope) {
    // Unlike the other states, InProgress also takes a progressText, "Working…", along with the
    // text and the +10 pts score label.
    val recommendationType = {
        RecommendationType.InProgress(
            text = LazyString.Str("Recommendation text"),
            label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
            progressText = LazyString.Str("Working…"),
        )
    }
    UiRecommendationCard(value = recommendationType.invoke())
}
