/*
 * Supplies shared Compose building blocks for the reimagined screens: a titled menu section, a
 * menu row, a top bar with a back arrow, a bordered menu card, and text with tappable annotated
 * spans, each followed by previews. MenuSection turns each MenuItem of its list into a
 * MenuItemRow, so a row's click goes straight to that item's action. Every component reads colors,
 * typography and grid dimensions from UiTheme and its resources, and the previews wrap each one in
 * UiTheme to supply them. ClickableAnnotatedText is the only component that keeps state: the last
 * text layout, which its tap handler needs to turn a touch point into a character offset.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.rendavia.weldera.util.setTagAndId

/**
 * Displays a section of menu items with a title header.
 *
 * @param title The header title displayed above the list.
 * @param list The list of [MenuItem]s to render in this section.
 * @param modifier Layout modifier for the composable.
 */
@Composable
fun MenuSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable (() -> Unit)? = null,
    list: List<MenuItem>,
) {
    // Stacks the header, the optional content slot and the rows from the top-start corner; the
    // caller's modifier applies to this column only, while rows always fill the width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier =
                Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.grid_4),
                        vertical = dimensionResource(id = R.dimen.grid_3_5),
                    ).setTagAndId("menu_header_tv"),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h1,
        )
        // The extra slot sits between the header and the rows; when it is null nothing is drawn
        // there and the rows follow the header directly.
        content?.invoke()
        // Rows appear in list order, and an empty list leaves only the header. The subtitle is
        // fixed to null here, so section rows show a single text block beside their icon, badge
        // and trailing icon.
        list.forEach { item ->
            MenuItemRow(
                modifier = Modifier.fillMaxWidth(),
                iconRes = item.iconRes,
                title = item.title,
                subtitle = null,
                badgeText = item.badgeText,
                endIconRes = item.endIconRes,
                onClick = item.action,
            )
        }
    }
}

/**
 * A clickable menu/settings row item with optional icon, title, subtitle,
 * optional badge, and trailing action icon.
 *
 * @param title Primary row text.
 * @param subtitle Optional secondary text below the title.
 * @param iconRes Optional leading icon (drawable resource ID).
 * @param badgeText Optional badge label (e.g. "Activated").
 * @param endIconRes Optional trailing action icon (drawable resource ID).
 * @param onClick Click callback for the row.
 * @param modifier Layout modifier.
 */
@Composable
fun MenuItemRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    title: String,
    subtitle: String? = null,
    badgeText: String? = null,
    @DrawableRes endIconRes: Int? = null,
    onClick: () -> Unit = {},
) {
    // Maps the row onto UiListItem's start, content and end slots, and passes the row's click
    // callback through as onActionClick; each slot draws nothing when its optional input is null.
    UiListItem(
        modifier = modifier,
        start = {
            if (iconRes != null) {
                // The box fills the row height and adds fixed padding around the icon. The icon's
                // own align(Center) takes precedence over the box's TopStart alignment, so the
                // icon is centered within the padded area.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(
                                top = dimensionResource(id = R.dimen.grid_4),
                                bottom = dimensionResource(id = R.dimen.grid_4),
                            ).padding(
                                start = dimensionResource(id = R.dimen.grid_1),
                                end = dimensionResource(id = R.dimen.grid_4),
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(dimensionResource(R.dimen.grid_6))
                                .align(alignment = Alignment.Center)
                                .setTagAndId("menu_row_icon"),
                        tint = UiTheme.colors.onSurface,
                    )
                }
            }
        },
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A weight with fill = false lets the text column shrink to leave room for the
                // badge but never stretch, so the badge sits right after the text rather than
                // being pushed to the far edge.
                Column(modifier = Modifier.weight(1f, fill = false)) {
                    // The title wraps to at most two lines and ends with an ellipsis when longer,
                    // which keeps the row height bounded.
                    Text(
                        text = title,
                        modifier = Modifier.setTagAndId("menu_row_title_tv"),
                        color = UiTheme.colors.onSurface,
                        style = UiTheme.typography.h4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The subtitle line exists only for a non-null value; an empty string still
                    // adds a line of text height.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.setTagAndId("menu_row_subtitle_tv"),
                            color = UiTheme.colors.onSurfaceSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = UiTheme.typography.body2,
                        )
                    }
                }
                // The spacer and the badge are added together, so rows without a badge carry no
                // gap after the text.
                if (badgeText != null) {
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.grid_2)))
                    // The background is applied before the padding, so the rounded colored pill
                    // includes the padding around the label.
                    Box(
                        modifier =
                            Modifier
                                .background(
                                    color = UiTheme.colors.main,
                                    shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2_5)),
                                ).padding(
                                    horizontal = dimensionResource(R.dimen.grid_2),
                                    vertical = dimensionResource(R.dimen.grid_0_5),
                                ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The label is kept to one line, and because no overflow is set, a label
                        // too long for the pill is clipped rather than ellipsized.
                        Text(
                            text = badgeText,
                            modifier = Modifier.setTagAndId("menu_row_badge_tv"),
                            color = UiTheme.colors.onMain,
                            style = UiTheme.typography.h6,
                            maxLines = 1,
                        )
                    }
                }
            }
        },
        end = {
            if (endIconRes != null) {
                // The trailing icon is decorative, with no content description and no click
                // handler of its own, and is padded by grid_4 on every side.
                Icon(
                    painter = painterResource(id = endIconRes),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(dimensionResource(id = R.dimen.grid_4))
                            .setTagAndId("menu_row_action_icon"),
                    tint = UiTheme.colors.onSurfaceSecondary,
                )
            }
        },
        onActionClick = onClick,
    )
}

/**
 * A Material 3 TopAppBar with a back navigation arrow and a title.
 *
 * Uses a manual back arrow icon tinted with the theme's on-surface color.
 *
 * @param title The screen title displayed in the app bar.
 * @param onBackClick Callback invoked when the back arrow is tapped.
 * @param modifier Layout modifier for the composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithBack(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero insets on all four sides mean the bar adds no status-bar or system-bar padding of its
    // own; the screen around it has to handle insets.
    val windowInsets = WindowInsets(0, 0, 0, 0)
    // Both the container and the title color come from UiTheme, so the bar follows the app theme
    // instead of the Material defaults.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = UiTheme.colors.surface,
            titleContentColor = UiTheme.colors.onSurface,
        )
    // The back arrow is a clickable Icon rather than an IconButton; indication = null means a tap
    // shows no ripple and calls onBackClick directly.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = UiTheme.colors.onSurface,
                style = UiTheme.typography.h4,
            )
        },
        modifier = modifier,
        navigationIcon = {
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(R.drawable.ui_ic_arrow_back),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(dimensionResource(R.dimen.grid_2))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onBackClick() },
                        ),
                tint = UiTheme.colors.onSurface,
            )
        },
        windowInsets = windowInsets,
        colors = colors,
    )
}

/**
 * Draws a clickable card with a leading icon, a title over a subtitle, and a trailing icon,
 * outlined by a faint border derived from containerColor. The caller's modifier is not applied to
 * the card itself; the card always gets the fixed horizontal padding and border.
 */
@Composable
fun ReimagineMenuCard(
    modifier: Modifier = Modifier,
    containerColor: Color = UiTheme.colors.surface,
    alpha: Float = 0.06f,
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    @DrawableRes trailingIconRes: Int = R.drawable.ui_ic_arrow_forward,
    onClick: () -> Unit = {},
) {
    // copy's first parameter is alpha, so the border is the container color at that opacity; with
    // the defaults it is the surface color at 0.06, a barely visible outline.
    val borderColor = containerColor.copy(alpha)
    val borderShape = MaterialTheme.shapes.medium
    // The padding comes before the border in the chain, so the border is drawn inside the inset
    // and the card sits grid_5 in from both sides. The same shape is shared by the card and its
    // border so the corners line up.
    Card(
        onClick = onClick,
        shape = borderShape,
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.grid_5))
                .border(
                    width = dimensionResource(id = R.dimen.grid_0_5),
                    color = borderColor,
                    shape = borderShape,
                ),
    ) {
        // The caller's modifier ends up on this inner row, so any size or padding passed in shapes
        // the content inside the card, not the card's outer bounds.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons keep their default size and have null content descriptions; the card's
            // onClick is the only interaction.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = UiTheme.colors.onSurface,
            )

            // The text column has no weight and the row sets no arrangement, so the trailing icon
            // follows the text directly rather than being pinned to the end.
            Column {
                Text(text = title, style = UiTheme.typography.h4)
                Text(text = subtitle, style = UiTheme.typography.body2)
            }

            Icon(
                painter = painterResource(trailingIconRes),
                contentDescription = null,
                tint = UiTheme.colors.onSurfaceSecondary,
            )
        }
    }
}

/**
 * A composable that displays annotated text with clickable segments.
 *
 * Renders [annotatedText] using [BasicText] and invokes the matching handler
 * from [clickHandlers] when the user taps a range annotated with the given
 * [annotationTag].
 *
 * @param annotatedText The [AnnotatedString] containing string annotations
 *   tagged with [annotationTag].
 * @param clickHandlers List of annotation-value-to-lambda pairs; each lambda is
 *   invoked when a segment whose annotation value matches is clicked.
 * @param modifier Layout modifier for the composable.
 * @param annotationTag The string annotation tag used to identify clickable regions.
 * @param style [TextStyle] for the rendered text.
 */
@Composable
fun ClickableAnnotatedText(
    annotatedText: AnnotatedString,
    annotationTag: String = "link",
    clickHandlers: List<Pair<String, () -> Unit>>,
    modifier: Modifier = Modifier,
    style: TextStyle = UiTheme.typography.caption,
) {
    // Holds the most recent layout reported by onTextLayout. Until the first layout arrives it is
    // null, and any tap in that window is ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Rebuilt only when clickHandlers changes. toMap keeps the last pair for a repeated key, so
    // with two handlers for "a" only the second one ever runs.
    val handlersMap = remember(clickHandlers) { clickHandlers.toMap() }

    // The pointerInput keys restart the tap detector whenever the text, the tag or the handler map
    // changes, so the gesture block never runs with a stale text or map.
    BasicText(
        text = annotatedText,
        modifier =
            modifier.pointerInput(annotatedText, annotationTag, handlersMap) {
                // Only a completed tap counts; on each tap the touch point is mapped through the
                // stored layout to a character offset.
                detectTapGestures(
                    onTap = { offset ->
                        layoutResult?.let { result ->
                            val position = result.getOffsetForPosition(offset)
                            // Passing the same offset as start and end asks for annotations with
                            // this tag that cover exactly that character; if several overlap, the
                            // first returned one wins.
                            val annotation =
                                annotatedText
                                    .getStringAnnotations(annotationTag, position, position)
                                    .firstOrNull()
                            // The annotation's value selects the handler. A tap outside any tagged
                            // range, or on a value with no handler, does nothing.
                            annotation?.let { handlersMap[it.item]?.invoke() }
                        }
                    },
                )
            },
        style = style,
        onTextLayout = { layoutResult = it },
    )
}

/**
 * Shows a section of three rows. The badges "1", "2" and "100" show how the pill grows with its
 * label, and the third row has no end icon, so its trailing slot stays empty.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMenuSection() {
    UiTheme {
        MenuSection(
            title = "News",
            list =
                listOf(
                    MenuItem(
                        iconRes = R.drawable.ui_ic_person,
                        title = "Currency conversion between units.",
                        endIconRes = R.drawable.ui_ic_remove,
                        badgeText = "1",
                        action = {},
                    ),
                    MenuItem(
                        iconRes = R.drawable.ui_ic_person,
                        title = "Currency conversion between units.",
                        endIconRes = R.drawable.ui_ic_remove,
                        badgeText = "2",
                        action = {},
                    ),
                    MenuItem(
                        iconRes = R.drawable.ui_ic_person,
                        title = "2 Currency conversion between units.",
                        badgeText = "100",
                        action = {},
                    ),
                ),
        )
    }
}

/**
 * Shows a single row with every slot except the subtitle filled.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMenuItemRow() {
    UiTheme {
        MenuItemRow(
            iconRes = R.drawable.ui_ic_person,
            title = "Currency conversion between units.",
            badgeText = "100",
            endIconRes = R.drawable.ui_ic_remove,
            onClick = {},
        )
    }
}

/**
 * Shows a row with only a title; every optional slot is null, so the icon, subtitle, badge and
 * trailing icon are all absent.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMenuItemRowMinimal() {
    UiTheme {
        MenuItemRow(
            title = "Menu Item",
            onClick = {},
        )
    }
}

/**
 * Covers the subtitle branch together with a text badge and no trailing icon.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMenuItemRowWithBadge() {
    UiTheme {
        MenuItemRow(
            title = "Help / News",
            subtitle = "Currency conversion between units.",
            badgeText = "Activated",
            iconRes = R.drawable.ui_ic_asteroids_on,
            onClick = {},
        )
    }
}

/**
 * Shows the bar with its back arrow and title; the callback does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTopAppBarWithBack() {
    UiTheme {
        TopAppBarWithBack(
            title = "Menu",
            onBackClick = {},
        )
    }
}

/**
 * Relies on the default container color, alpha and trailing arrow, so this preview shows the
 * card's default look.
 */
@Preview(showBackground = true)
@Composable
fun PreviewReimagineMenuCard() {
    UiTheme {
        ReimagineMenuCard(
            iconRes = R.drawable.ui_ic_device_security,
            title = "Title",
            subtitle = "Subtitle",
        )
    }
}

/**
 * The annotation's tag and value are both "downloads", so annotationTag must also be "downloads",
 * since the default "link" would match nothing. The prefix is 26 characters long, so the word
 * covers offsets 26 to 34. A tap at offset 30 finds the annotation with value "downloads" and runs
 * its handler, while a tap at offset 5 finds no annotation and does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewClickableAnnotatedText() {
    UiTheme {
        ClickableAnnotatedText(
            annotatedText =
                buildAnnotatedString {
                    append("Device not showing? Go to ")
                    pushStringAnnotation("downloads", "downloads")
                    append("downloads")
                    pop()
                    append(" to reactivate it.")
                },
            clickHandlers = listOf("downloads" to {}),
            modifier = Modifier.padding(16.dp),
            annotationTag = "downloads",
        )
    }
}
