/*
 * Builds issue-style cards: an elevated card with a badged icon at the start and a title, subtitle
 * and row of buttons beside it. Each public card function turns its button texts into a list of
 * button models tagged with fixed string ids. It also builds a click lambda that maps an id back
 * to the matching callback. Both go to one private layout function, which places the icon in the
 * start slot of a list item and stacks the text and button group in its content column. A preview
 * function renders one card of each variant, and two preview entry points wrap it in a preview
 * theme.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButtonGroupOverflow
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiElevatedCard
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge.Badge
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * These ids tie each button model to a branch in the click lambdas. A button and its branch must
 * use the same constant, or clicks on that button match no branch and do nothing.
 */
private const val BUTTON_ID_PRIMARY = "button_primary"
private const val BUTTON_ID_SECONDARY = "button_secondary"

@Composable
@Deprecated(
    message = "Utilize UiCard instead",
    replaceWith = ReplaceWith(
        expression = "\nfun UiCard(\n    modifier: Modifier = Modifier,\n    type: UiCardType = UiCardType.DEFAULT,\n    contentPadding: PaddingValues? = null,\n    contextualActionButton: CardContextualActionButtonModel? = null,\n    onClick: (() -> Unit)? = null,\n    background: @Composable (BoxScope.() -> Unit)? = null,\n    content: @Composable UiCardContentScope.() -> Unit\n)\n",
    ),
)
/**
 * Wraps the drawable resource as a resource icon model that does not fill max size. By default the
 * badge is an attention status icon with an attention-colored outline.
 */
fun UiIssueCard(
    title: LazyString,
    subtitle: LazyString,
    @DrawableRes icon: Int,
    primaryButtonText: LazyString,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBadge: Badge? = Badge.StatusIcon.attention(),
    iconBadgeOutlineTint: Color = UiTheme.colors.attention,
    secondaryButtonText: LazyString? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // listOfNotNull drops the secondary entry when it is null. The list has two buttons only when
    // both the secondary text and its click handler are given. For example, text with a null
    // handler yields a one-button card.
    val buttonList = listOfNotNull(
        UiButtonGroupOverflow.Button(
            id = BUTTON_ID_PRIMARY,
            text = primaryButtonText,
        ),
        if (secondaryButtonText != null && onSecondaryClick != null) {
            UiButtonGroupOverflow.Button(
                id = BUTTON_ID_SECONDARY,
                text = secondaryButtonText,
            )
        } else {
            null
        },
    ).toImmutableList()

    // The lambda receives the id of the clicked button; ids that match no branch are ignored.
    val onButtonClick: (id: String) -> Unit = {
        when (it) {
            BUTTON_ID_PRIMARY -> onPrimaryClick()
            BUTTON_ID_SECONDARY -> {
                // Guards the call on the nullable parameter. When the handler is null, no
                // secondary button exists in the list anyway.
                if (onSecondaryClick != null) {
                    onSecondaryClick()
                }
            }
        }
    }

    UiIssueCardBase(
        title = title,
        subtitle = subtitle,
        icon = UiIconModel.Res.new(icon),
        iconFillsMaxSize = false,
        iconBadge = iconBadge,
        iconBadgeOutlineTint = iconBadgeOutlineTint,
        buttonList = buttonList,
        onButtonClick = onButtonClick,
        modifier = modifier,
    )
}

/**
 * Both buttons are required here, so the list has exactly two entries. The icon is any icon model
 * and is told to fill max size. The outline tint is passed as Unspecified, and the default badge
 * is a critical status icon.
 */
@Composable
fun UiIconRiskStatusCard(
    title: LazyString,
    subtitle: LazyString,
    icon: UiIconModel,
    primaryButtonText: LazyString,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: LazyString,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBadge: Badge? = Badge.StatusIcon.critical(),
) {
    // persistentListOf already yields an immutable list, so no conversion is needed, unlike the
    // listOfNotNull path above.
    val buttonList = persistentListOf(
        UiButtonGroupOverflow.Button(
            id = BUTTON_ID_PRIMARY,
            text = primaryButtonText,
        ),
        UiButtonGroupOverflow.Button(
            id = BUTTON_ID_SECONDARY,
            text = secondaryButtonText,
        ),
    )

    // Both branches call non-null handlers directly, since this function requires both callbacks.
    val onButtonClick: (id: String) -> Unit = {
        when (it) {
            BUTTON_ID_PRIMARY -> onPrimaryClick()
            BUTTON_ID_SECONDARY -> onSecondaryClick()
        }
    }

    UiIssueCardBase(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconFillsMaxSize = true,
        iconBadge = iconBadge,
        iconBadgeOutlineTint = Color.Unspecified,
        buttonList = buttonList,
        onButtonClick = onButtonClick,
        modifier = modifier,
    )
}

@Composable
@Deprecated(
    message = "Utilize UiCard instead",
    replaceWith = ReplaceWith(
        expression = "\nfun UiCard(\n    modifier: Modifier = Modifier,\n    type: UiCardType = UiCardType.DEFAULT,\n    contentPadding: PaddingValues? = null,\n    contextualActionButton: CardContextualActionButtonModel? = null,\n    onClick: (() -> Unit)? = null,\n    background: @Composable (BoxScope.() -> Unit)? = null,\n    content: @Composable UiCardContentScope.() -> Unit\n)\n",
    ),
)
/**
 * Produces a single-button card with a dot badge in the recommendation color and an outline tinted
 * with the light on-background color.
 */
fun UiRecommendationCard(
    title: LazyString,
    subtitle: LazyString,
    @DrawableRes icon: Int,
    primaryButtonText: LazyString,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryButtonType: UiButtonType? = UiButtonType.PRIMARY,
) {
    // A null button type falls back to PRIMARY through the elvis operator, so passing null behaves
    // the same as the default.
    val buttonList = persistentListOf(
        UiButtonGroupOverflow.Button(
            id = BUTTON_ID_PRIMARY,
            text = primaryButtonText,
            type = primaryButtonType ?: UiButtonType.PRIMARY,
        ),
    )

    val onButtonClick: (id: String) -> Unit = {
        when (it) {
            BUTTON_ID_PRIMARY -> onPrimaryClick()
        }
    }

    UiIssueCardBase(
        title = title,
        subtitle = subtitle,
        icon = UiIconModel.Res.new(icon),
        iconFillsMaxSize = false,
        iconBadge = Badge.Dot(color = UiTheme.colors.recommendation),
        iconBadgeOutlineTint = UiTheme.colors.onBackgroundLight,
        buttonList = buttonList,
        onButtonClick = onButtonClick,
        modifier = modifier,
    )
}

@Composable
@Deprecated(
    message = "Utilize UiCard instead",
    replaceWith = ReplaceWith(
        expression = "\nfun UiCard(\n    modifier: Modifier = Modifier,\n    type: UiCardType = UiCardType.DEFAULT,\n    contentPadding: PaddingValues? = null,\n    contextualActionButton: CardContextualActionButtonModel? = null,\n    onClick: (() -> Unit)? = null,\n    background: @Composable (BoxScope.() -> Unit)? = null,\n    content: @Composable UiCardContentScope.() -> Unit\n)\n",
    ),
)
/**
 * Holds the layout shared by the three card functions. Callers decide the icon sizing, badge,
 * outline tint, buttons and click routing.
 */
private fun UiIssueCardBase(
    title: LazyString,
    subtitle: LazyString,
    icon: UiIconModel,
    iconFillsMaxSize: Boolean,
    iconBadge: Badge?,
    iconBadgeOutlineTint: Color,
    buttonList: ImmutableList<UiButtonGroupOverflow.Button>,
    onButtonClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the outer card only; inner elements build their own padding
    // modifiers.
    UiElevatedCard(modifier) {
        // The start slot shows the icon and badge, moved down 12dp and aligned to the top center.
        // The content slot holds the text and buttons.
        UiListItem(
            content = {
                Column(
                    modifier = Modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label targets the receiver of the UiListItem content lambda, because the
                    // Column lambda introduces its own receiver in between.
                    this@UiListItem.UiWidgetTitleSubtitle(
                        title = title,
                        subtitle = subtitle,
                    )
                    // The button group reports clicks by button id, which the caller's lambda
                    // turns back into the matching callback.
                    UiButtonGroupOverflow(
                        buttons = buttonList,
                        onClick = onButtonClick,
                    )
                }
            },
            start = {
                UiWidgetIconWithBadge(
                    modifier = Modifier.padding(top = 12.dp),
                    iconModel = icon,
                    badge = iconBadge,
                    accentColor = iconBadgeOutlineTint,
                    alignment = Alignment.TopCenter,
                )
            },
        )
    }
}

/**
 * Stacks five sample cards with 12dp padding and 12dp spacing. Each click handler is empty.
 */
@Composable
internal fun UiIssueCardPreview() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Issue card with only required arguments, so it shows one button and the default
        // attention badge.
        UiIssueCard(
            title = LazyString.Str(value = "Protection update available"),
            subtitle = LazyString.Str(
                value = "Update now to stay protected from the latest viruses and threats.",
            ),
            icon = R.drawable.ui_ic_file_folder,
            primaryButtonText = LazyString.Str(value = "Update"),
            onPrimaryClick = {},
        )

        // Gives both secondary text and handler, so this card shows two buttons.
        UiIssueCard(
            title = LazyString.Str(value = "Wireless debugging is enabled"),
            subtitle = LazyString.Str(value = "Disable it when not in use."),
            icon = R.drawable.ui_ic_device_remote_control,
            primaryButtonText = LazyString.Str(value = "Open settings"),
            onPrimaryClick = {},
            secondaryButtonText = LazyString.Str(value = "Ignore"),
            onSecondaryClick = {},
        )

        // Overrides the default badge and outline tint with their critical variants.
        UiIssueCard(
            title = LazyString.Str(value = "Critical update is available"),
            subtitle = LazyString.Str(
                value = "Update now to stay protected from the latest viruses and threats.",
            ),
            icon = R.drawable.ui_ic_file_document,
            primaryButtonText = LazyString.Str(value = "Update"),
            onPrimaryClick = {},
            iconBadge = Badge.StatusIcon.critical(),
            iconBadgeOutlineTint = UiTheme.colors.critical,
        )

        // The risk card gets a bitmap icon produced by a factory lambda identified by the key
        // "bitmap".
        UiIconRiskStatusCard(
            title = LazyString.Str(value = "Malware app"),
            subtitle = LazyString.Str(
                value = "Spotify contains malicious code.\nRemove it now.\nDetection ID: ae072782674b",
            ),
            icon = UiIconModel.BitmapFactory(
                key = "bitmap",
            ) {
                // Draws a round placeholder icon into a 48x48 bitmap
                val bitmap = ImageBitmap(48, 48)
                // The Android Canvas wraps the bitmap behind the ImageBitmap, so drawing writes
                // straight into the returned image.
                val canvas = Canvas(bitmap.asAndroidBitmap())
                // The corner radii equal half the width and half the height, 24 for the 48x48
                // bitmap. That turns the rounded rectangle into a full circle drawn with a default
                // Paint.
                canvas.drawRoundRect(
                    RectF(
                        0f,
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                    ),
                    canvas.width.toFloat() / 2,
                    canvas.height.toFloat() / 2,
                    Paint(),
                )
                // The drawn bitmap is the lambda's result, used as the icon image.
                bitmap
            },
            primaryButtonText = LazyString.Str(value = "Remove"),
            onPrimaryClick = {},
            secondaryButtonText = LazyString.Str(value = "Not malware"),
            onSecondaryClick = {},
        )

        // Passes SECONDARY, which replaces the PRIMARY default for the single button.
        UiRecommendationCard(
            title = LazyString.Str(value = "Protect your SMS messages"),
            subtitle = LazyString.Str(
                value = "We’ll help protect you from scam and junk messages, so you can text with confidence.",
            ),
            icon = R.drawable.ui_ic_device_security_box,
            primaryButtonText = LazyString.Str(value = "Set up"),
            onPrimaryClick = {},
            primaryButtonType = UiButtonType.SECONDARY,
        )
    }
}

/**
 * Renders the shared preview content inside the preview theme.
 */
@Preview
@Composable
private fun PreviewAvast() {
    UiThemeWeldeRaPreview {
        UiIssueCardPreview()
    }
}

/**
 * Uses the same theme and content as the preview above; only the function name differs.
 */
@Preview
@Composable
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        UiIssueCardPreview()
    }
}
