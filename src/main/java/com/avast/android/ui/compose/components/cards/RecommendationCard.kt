package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButtonGroupOverflow
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.listitems.RecommendationLabelType
import com.avast.android.ui.compose.components.listitems.RecommendationType
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetButtonWithLabelRow
import com.avast.android.ui.compose.components.listitems.UiWidgetInProgressRow
import com.avast.android.ui.compose.components.listitems.UiWidgetStatusRow
import com.avast.android.ui.compose.components.listitems.UiWidgetSubtitle
import com.avast.android.ui.compose.utils.LazyString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * These ids are the only link between a button in the list and its callback in onButtonClick, so
 * they must stay distinct.
 */
private const val BUTTON_ID_PRIMARY = "button_primary"
private const val BUTTON_ID_SECONDARY = "button_secondary"

/**
 * A Compose-compatible recommendation card that supports an optional secondary button
 * and also a primary button indicating the default action.
 *
 * Preview: [UiRecommendationCardPreview]
 *
 * @param modifier The modifier to be applied to the composable.
 * @param recommendationType The type of recommendation
 * @param primaryLabel Label of the primary button.
 * @param secondaryLabel Optional label of the secondary button.
 * @param onSecondaryClick The callback if provided secondary button will be added
 * @param onPrimaryClick The callback to be invoked when the primary button is clicked.
 * @param primaryButtonType The primary button type.
 */
@Composable
fun UiRecommendationCard(
    modifier: Modifier = Modifier,
    recommendationType: RecommendationType,
    primaryLabel: LazyString? = null,
    secondaryLabel: LazyString? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onPrimaryClick: () -> Unit = { },
    primaryButtonType: UiButtonType = UiButtonType.SECONDARY,
) {
    // onPrimaryClick is left out of the keys because it is not stored in the list; the click
    // handler below reads it fresh on each recomposition. onSecondaryClick is a key because
    // whether it is null decides if the secondary button exists. A new lambda instance on every
    // recomposition rebuilds the list each time.
    val buttons = remember(primaryLabel, secondaryLabel, onSecondaryClick, primaryButtonType) {
        buildRecommendationButtons(primaryLabel, secondaryLabel, onSecondaryClick, primaryButtonType)
    }
    // The subtitle always comes from the recommendation type, never from a separate argument.
    val subtitle = recommendationType.description
    UiRecommendationBaseCard(
        subtitle = subtitle,
        buttons = buttons,
        onButtonClick = { buttonId ->
            when (buttonId) {
                // Ids other than these two are ignored.
                BUTTON_ID_PRIMARY -> onPrimaryClick()
                // The secondary button is only built when onSecondaryClick is non-null, but the
                // safe call also covers a click whose id arrives after the callback became null.
                BUTTON_ID_SECONDARY -> onSecondaryClick?.invoke()
            }
        },
        modifier = modifier,
        recommendationType = recommendationType,
    )
}

// The secondary button is only shown when both its label and its callback are given.
private fun buildRecommendationButtons(
    primaryLabel: LazyString?,
    secondaryLabel: LazyString?,
    onSecondaryClick: (() -> Unit)?,
    primaryButtonType: UiButtonType,
): ImmutableList<UiButtonGroupOverflow.Button> = listOfNotNull(
    primaryLabel?.let {
        // The primary button needs a label. Without primaryLabel there is no primary button, even
        // though onPrimaryClick has a default. When both buttons exist, the primary one comes
        // first.
        UiButtonGroupOverflow.Button(BUTTON_ID_PRIMARY, it, primaryButtonType)
    },
    if (secondaryLabel != null && onSecondaryClick != null) {
        // The secondary button is always SECONDARY, whatever primaryButtonType is. With the
        // default primaryButtonType both buttons share one style.
        UiButtonGroupOverflow.Button(
            BUTTON_ID_SECONDARY,
            secondaryLabel,
            UiButtonType.SECONDARY,
        )
    } else {
        // listOfNotNull drops this entry. With no primary label and no complete secondary pair the
        // list is empty.
        null
    },
).toImmutableList()

@Composable
private fun UiRecommendationBaseCard(
    subtitle: LazyString?,
    buttons: ImmutableList<UiButtonGroupOverflow.Button>,
    onButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    recommendationType: RecommendationType,
) {
    // The first matching branch wins, so a type that passes more than one of these checks gets the
    // earlier card type. InProgress, Timeout, Critical and any other type fall to DEFAULT.
    val cardType = when (recommendationType) {
        is RecommendationType.Done -> UiCardType.SUCCESS
        is RecommendationType.DisabledCritical -> UiCardType.CRITICAL
        is RecommendationType.Disabled -> UiCardType.TOOLTIP
        is RecommendationType.Pending -> UiCardType.ACCENT
        else -> UiCardType.DEFAULT
    }
    UiCard(
        modifier = modifier,
        type = cardType,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    ) {
        UiListItem({
            Column(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)) {
                this@UiListItem.UiWidgetSubtitle(subtitle = subtitle)

                // InProgress, Timeout and Done show a status row and never render buttons, so
                // labels and callbacks passed with those types have no visible effect.
                if (recommendationType is RecommendationType.InProgress) {
                    this@UiListItem.UiWidgetInProgressRow(
                        recommendationType = recommendationType,
                    )
                } else if (recommendationType is RecommendationType.Timeout) {
                    this@UiListItem.UiWidgetStatusRow(
                        iconRes = recommendationType.iconRes,
                        recommendationType = recommendationType,
                        iconTint = UiTheme.colors.onSurfaceDisabled.copy(alpha = 0.5f),
                    )
                } else if (recommendationType is RecommendationType.Done) {
                    this@UiListItem.UiWidgetStatusRow(
                        iconRes = recommendationType.iconRes,
                        recommendationType = recommendationType,
                        iconTint = UiTheme.colors.success,
                    )
                } else {
                    // Every remaining type, including Pending, Disabled, DisabledCritical and
                    // Critical, gets the button row, even when the button list is empty.
                    this@UiListItem.UiWidgetButtonWithLabelRow(
                        buttons = buttons,
                        onButtonClick = onButtonClick,
                        recommendationType = recommendationType,
                    )
                }
            }
        })
    }
}


/**
 * This preview is referenced from the UiRecommendationCard KDoc. Each item shows one
 * recommendation type or button combination.
 */
@Composable
internal fun UiRecommendationCardPreview() {
    val previewText = LazyString.Str("Security setting is off")
    val previewLabel = RecommendationLabelType.ScoreLabel(LazyString.Str("+10 pts"))
    LazyColumn(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Standard critical disabled security (ON)
        item {
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.DisabledCritical(previewText, previewLabel),
                primaryLabel = LazyString.Str("Turn on"),
                onPrimaryClick = {},
            )
        }
        // Standard critical disabled security (IN_PROGRESS)
        item {
            // No labels are given, so the button list is empty. InProgress shows its progress row
            // anyway.
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.InProgress(previewText, previewLabel, progressText = LazyString.Str("Applying settings")),
            )
        }
        // Standard critical disabled security (PENDING)
        item {
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Pending(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
                primaryLabel = LazyString.Str("Fix manually"),
                onPrimaryClick = {},
            )
        }
        // Standard critical disabled security (DONE)
        item {
            // The buttons given here are not shown, because Done renders a status row instead.
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Done(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
                primaryLabel = LazyString.Str("Fix manually"),
                onPrimaryClick = {},
            )
        }
        // Standard critical disabled security (TIMEOUT)
        item {
            // As with Done, Timeout renders a status row, so these buttons are not shown.
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Timeout(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
                primaryLabel = LazyString.Str("Fix manually"),
                onPrimaryClick = {},
            )
        }
        // Standard critical disabled security (DISABLED)
        item {
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Disabled(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
                primaryLabel = LazyString.Str("Fix manually"),
                onPrimaryClick = {},
            )
        }
        // Standard critical disabled security (DISABLED_CRITICAL)
        item {
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.DisabledCritical(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
                primaryLabel = LazyString.Str("Fix manually"),
                onPrimaryClick = {},
            )
        }
        // Critical disabled security with OEM setting
        item {
            // There is no primaryLabel, so only the secondary button appears.
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Critical(previewText, previewLabel),
                secondaryLabel = LazyString.Str("Turn on"),
                onSecondaryClick = {},
            )
        }
        // Secondary disabled security (ON)
        item {
            // With no labels, Pending gets a button row with an empty list.
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Pending(previewText, previewLabel),
            )
        }
        // Secondary disabled security (DISABLED)
        item {
            UiRecommendationCard(
                modifier = Modifier,
                recommendationType = RecommendationType.Disabled(previewText, previewLabel),
            )
        }
    }
}

/**
 * This wraps the shared preview content in the Norton theme.
 */
@Preview
@Composable
private fun PreviewRecommendationNorton() {
    UiThemeWeldeRaPreview {
        UiRecommendationCardPreview()
    }
}
