/*
 * Renders an attention-style card with a title, a subtitle and one or two action buttons on the
 * left, and an icon aligned to the top on the right. The button list is rebuilt only when the
 * button texts or the secondary callback change. Each button carries a private string id. The
 * button group reports clicks by that id, and a remembered dispatcher maps the id back to the
 * caller's primary or secondary callback. A preview places the card in a padded lazy column under
 * a preview theme.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButtonGroupOverflow
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.toLazyString
import kotlinx.collections.immutable.toImmutableList

@Composable
fun UiAttentionCard(
    title: LazyString,
    subtitle: LazyString,
    @DrawableRes iconRes: Int,
    primaryButtonText: LazyString,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = UiTheme.typography.h3,
    subTitleStyle: TextStyle = UiTheme.typography.body1,
    secondaryButtonText: LazyString? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // onSecondaryClick is a key because it decides whether the secondary button exists.
    // onPrimaryClick is not a key, since the buttons hold only an id and text and the callbacks
    // are resolved later by the dispatcher.
    val actionButtons = remember(primaryButtonText, secondaryButtonText, onSecondaryClick) {
        // listOfNotNull drops the secondary entry when either its text or its callback is null.
        // For example, text "Maybe Later" with a null onSecondaryClick yields a one-element list
        // holding only the primary button.
        listOfNotNull(
            UiButtonGroupOverflow.Button(
                id = BUTTON_ID_PRIMARY,
                text = primaryButtonText
            ),
            secondaryButtonText?.takeIf { onSecondaryClick != null }?.let {
                UiButtonGroupOverflow.Button(
                    id = BUTTON_ID_SECONDARY,
                    text = it
                )
            }
        ).toImmutableList()
    }

    // Zero card padding leaves all insets to the content itself: 16dp below the text column, and
    // 12dp above and at the end of the icon.
    UiCard(
        modifier = modifier,
        type = UiCardType.ATTENTION,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        UiListItem(
            content = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title widget is called on the receiver of the UiListItem content lambda.
                    // That receiver is reached by label because inside Column the implicit
                    // receiver is the column scope.
                    this@UiListItem.UiWidgetTitleSubtitle(
                        title = title,
                        titleStyle = titleStyle,
                        subtitle = subtitle,
                        subtitleStyle = subTitleStyle
                    )
                    // Remembering keeps the same lambda instance across recompositions while both
                    // callbacks are unchanged. Ids that match neither constant fall through the
                    // when and do nothing.
                    val onClick: (id: String) -> Unit = remember(onPrimaryClick, onSecondaryClick) {
                        {
                            when (it) {
                                BUTTON_ID_PRIMARY -> onPrimaryClick()
                                BUTTON_ID_SECONDARY -> onSecondaryClick?.invoke()
                            }
                        }
                    }
                    UiButtonGroupOverflow(
                        buttons = actionButtons,
                        onClick = onClick
                    )
                }
            },
            end = {
                UiWidgetIconWithBadge(
                    iconModel = UiIconModel.Res.new(iconRes = iconRes),
                    modifier = Modifier
                        .padding(top = 12.dp),
                    isRounded = false,
                    alignment = Alignment.TopCenter,
                    paddingEnd = 12.dp,
                )
            }
        )
    }
}

/**
 * These strings serve only as keys linking buttons to callbacks, so they must differ from each
 * other and match the ids used when building the list.
 */
private const val BUTTON_ID_PRIMARY = "button_primary"
private const val BUTTON_ID_SECONDARY = "button_secondary"

/**
 * The preview content is kept outside the themed previews so both preview functions can reuse it.
 */
@Composable
internal fun AttentionCardPreview() {
    LazyColumn(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            // Both optional buttons are supplied here, so the preview shows the two-button layout.
            UiAttentionCard(
                title = "Loremist Loremist".toLazyString(),
                subtitle = "Your framework’s most popular feature has evolved into something even better.".toLazyString(),
                iconRes = R.drawable.ic_check_circle_white,
                primaryButtonText = "Launch Feature".toLazyString(),
                onPrimaryClick = {},
                secondaryButtonText = "Maybe Later".toLazyString(),
                onSecondaryClick = {}
            )
        }
    }
}

/**
 * Wraps the shared preview content in the preview theme.
 */
@Composable
@Preview
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        AttentionCardPreview()
    }
}

/**
 * Renders the same shared content under the same preview theme as the function above.
 */
@Composable
@Preview
private fun PreviewAvast() {
    UiThemeWeldeRaPreview {
        AttentionCardPreview()
    }
}
