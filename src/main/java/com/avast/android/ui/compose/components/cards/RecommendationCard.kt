package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.theme.AvastAntivirusUiTheme
import com.avast.android.ui.compose.utils.LazyString

/**
 * One card per recommendation state, stacked so they can be compared side by side.
 */
@Composable
internal fun UiIssueCardPreview() {
    // Background precedes padding, so the 20.dp margin is also painted with the app background.
    LazyColumn(
        modifier = Modifier
            .background(color = AvastAntivirusUiTheme.colors.backgroundAppPrimary)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        item {
            // Default state with a score label, both button texts and a secondary-styled button.
            UiRecommendationCard(
                recommendationType = RecommendationType.Default(
                    LazyString.Str("Protect your phone from scam and junk messages with Safe SMS"),
                    RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
                ),
                primaryButtonText = LazyString.Str("Enable"),
                secondaryButtonText = LazyString.Str("Ignore"),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                buttonType = UiButtonType.SECONDARY,
            )
        }
        // Critical state with only primary text given and a primary-styled button; the secondary
        // callback is still passed.
        item {
            UiRecommendationCard(
                recommendationType = RecommendationType.Critical(
                    LazyString.Str("Protect your phone from scam and junk messages with Safe SMS"),
                    RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
                ),
                primaryButtonText = LazyString.Str("Enable"),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                buttonType = UiButtonType.PRIMARY,
            )
        }
        // Disabled critical state passes no button arguments, so the card's defaults apply.
        item {
            UiRecommendationCard(
                recommendationType = RecommendationType.DisabledCritical(
                    LazyString.Str("Recommendation Disabled"),
                    RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts")),
                ),
            )
        }
        // Same as the first card but with the argument-less RecommendationLabel instead of a score
        // label.
        item {
            UiRecommendationCard(
                recommendationType = RecommendationType.Default(
                    LazyString.Str("Protect your phone from scam and junk messages with Safe SMS"),
                    RecommendationLabelType.RecommendationLabel(),
                ),
                primaryButtonText = LazyString.Str("Enable"),
                secondaryButtonText = LazyString.Str("Ignore"),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
                buttonType = UiButtonType.SECONDARY,
            )
        }
        // Done state, again with no button arguments.
        item {
            UiRecommendationCard(
                recommendationType = RecommendationType.Done(
                    LazyString.Str("Recommendation text Done"),
                    RecommendationLabelType.RecommendationLabel(),
                ),
            )
        }
    }
}

/**
 * Only a light variant exists for this preview.
 */
@Preview(
    widthDp = 360,
    showBackground = true,
)
@Composable
private fun UiRecommendationCardPreview() {
    AvastAntivirusUiTheme {
        UiIssueCardPreview()
    }
}
