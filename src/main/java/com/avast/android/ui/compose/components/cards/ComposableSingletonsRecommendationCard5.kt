/*
 * Renders a sample recommendation card in the Pending state with a "Start over" call-to-action
 * button in the SECONDARY style. Each value comes from a local lambda that is invoked at the call
 * site.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsRecommendationCard5

@Composable
internal operator fun ComposableSingletonsRecommendationCard5.invoke(it: LazyItemScope) {
    // CTA Title
    val ctaTitle = { LazyString.Str("Start over") }
    // CTA Button Style
    val buttonStyle = { UiButtonType.SECONDARY }
    val recommendationType = {
        RecommendationType.Pending(
            text = LazyString.Str("Protect your phone from scam and junk messages with Safe SMS"),
            label = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
        )
    }
    // remember keeps the same empty lambda instance across recompositions, so the callback
    // parameter stays equal between them.
    val onClick = remember { { } }
    val onClickCTA = remember { { } }
    // ctaTittle is the parameter name as UiRecommendationCard declares it, so renaming it here
    // would not compile.
    UiRecommendationCard(
        value = recommendationType.invoke(),
        ctaTittle = ctaTitle.invoke(),
        onCTAClick = onClickCTA,
        onClick = onClick,
        stateButtonStyle = buttonStyle.invoke(),
    )
}
