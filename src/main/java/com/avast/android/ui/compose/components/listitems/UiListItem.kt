/*
 * Lays out one list row: an optional start slot, a main content slot that takes the remaining
 * width, an optional end slot, and an optional click handler for the whole row. UiListItem creates
 * one receiver object per slot and keeps each across recompositions, then runs each supplied slot
 * lambda with that object as receiver inside a single Row. The end object also exposes the row's
 * click callback, with null replaced by a no-op, so content built in the end slot can trigger the
 * same action as tapping the row. resolveClickability adds the click modifier only when a callback
 * is given. ListItemsPreview composes many sample rows, and the preview functions wrap it in a
 * theme for the IDE preview.
 */
package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBadgeTextSmall
import com.avast.android.ui.compose.utils.toLazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Composable for displaying a single list item.
 *
 * @see UiListItemContentScope.UiListItemTitle
 * @see UiListItemContentScope.UiListItemMultiline
 * @see UiListItemContentScope.UiListItemTwoLineWithTag
 * @see UiListItemStartScope.UiListItemGraphic
 * @see UiListItemEndScope.UiListItemAction
 * @see UiListItemEndScope.UiListItemActionIcon
 * @see UiListItemEndScope.UiListItemUpdateIndicator
 * @see UiListItemEndScope.UiWidgetRadioButton
 * @see UiListItemEndScope.UiWidgetSwitch
 *
 * @sample [ListItemsPreview] which contains sample code of common use cases
 *
 * @param content Main content slot for [UiListItemContentScope]. This is mandatory param which you need to specify based
 * on what design suggests. See descriptions of each UGL building block (e.g. [UiListItemContentScope.UiListItemTitle]) for more details.
 * @param start Scope for content which appears at start (left) side of List Item item.
 * @param end Scope for content which appears at end (right) side of List Item item.
 * @param onActionClick If not null, it makes whole point clickable. This is usually useful if the right side of the List Item item is empty or
 * is informational only (e.g. [UiListItemEndScope.UiListItemUpdateIndicator]) and whole item acts as if user clicked "Button".
 */
@Composable
fun UiListItem(
    content: @Composable UiListItemContentScope.() -> Unit,
    modifier: Modifier = Modifier,
    start: (@Composable UiListItemStartScope.() -> Unit)? = null,
    end: (@Composable UiListItemEndScope.() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) {

    // Remembered with no keys, so the same object is reused on every recomposition; these objects
    // hold no state and exist only so scope-specific extensions resolve inside each slot.
    val startScope = remember { object : UiListItemStartScope {} }
    val contentScope = remember { object : UiListItemContentScope {} }
    // Keyed on onActionClick so a new callback instance rebuilds the scope; without the key,
    // end-slot content would keep calling the first lambda it saw. Null becomes an empty lambda,
    // so end content can call onActionClick without a null check.
    val endScope = remember(onActionClick) {
        object : UiListItemEndScope {
            override val onActionClick = onActionClick ?: {}
        }
    }

    // IntrinsicSize.Max sizes the row to its tallest child, which lets the Top and
    // CenterVertically alignments below work against a known height. The clickable modifier comes
    // before padding, so the click area covers the whole width, including the start inset. That
    // inset is 12dp with a start slot and 16dp without one. The row has no end or vertical
    // padding, so the slots' own paddings set the right-hand margin.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .resolveClickability(onActionClick)
            .padding(
                start = if (start != null) 12.dp else 16.dp, // when start exists then margin is 12dp, otherwise it's 16dp
                end = 0.dp,
                top = 0.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Aligned to Top, not centred, so in a tall multiline row the start graphic stays level
        // with the first line of text.
        start?.let {
            Box(
                modifier = Modifier.align(Alignment.Top),
                contentAlignment = Alignment.TopStart,
            ) {
                // Running the slot with startScope as receiver makes the extensions declared on
                // UiListItemStartScope available inside it.
                startScope.apply {
                    it()
                }
            }
        }

        // weight(1f) gives this box all the width left after the start and end slots are measured,
        // which pushes the end slot to the right edge. The 16dp end padding separates the text
        // from the end slot. When there is no end slot, it becomes the row's right margin.
        Box(
            modifier = Modifier
                .padding(
                    end = 16.dp,
                )
                .weight(1f)
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart,
        ) {
            contentScope.apply {
                content()
            }
        }

        // Top-aligned like the start slot. Its 8dp end padding is the only right margin when an
        // end slot exists, because the row adds none. So a row with an end slot has its widget 8dp
        // from the edge, while a row without one keeps its text 16dp from the edge.
        end?.let {
            Row(
                modifier = Modifier
                    .padding(
                        end = 8.dp,
                    )
                    .align(Alignment.Top),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Slot content here can call endScope.onActionClick, which is the row callback or
                // the no-op from above.
                endScope.apply {
                    it()
                }
            }
        }
    }
}

/**
 * Returns the receiver unchanged when onClick is null, so a row without a callback gets no click
 * handling or focus. Otherwise it appends clickable to the existing chain, keeping any modifiers
 * the caller passed.
 */
@Composable
private fun Modifier.resolveClickability(
    onClick: (() -> Unit)?,
): Modifier {
    // The let branch always yields a non-null Modifier, so the elvis fallback is reached only when
    // onClick itself is null.
    return onClick?.let {
        then(
            Modifier.clickable(
                onClick = { onClick() },
            )
        )
    } ?: this
}

/**
 * Builds one of each common row configuration in a Column spaced 16dp apart. The UiListItem KDoc
 * points to this function as its sample, so the cases here serve as usage examples.
 */
@Composable
internal fun ListItemsPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title only
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                )
            },
        )

        // Multiline (2 lines)
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three Four Five Six Seven Eight Nine Ten".toLazyString(),
                )
            },
        )

        // Multiline (4 lines)
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three Four Five Six Seven Eight Nine Ten".toLazyString(),
                )
            },
        )

        // With action button on right side
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                )
            },
            end = {
                TextButton(onClick = {}) {
                    Text(text = "Action")
                }
            },
        )

        // Whole point is clickable with right button
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                )
            },
            end = {
                TextButton(onClick = {}) {
                    // This row has both a row callback and its own TextButton. A tap on the button
                    // goes to the button's handler, and a tap elsewhere on the row goes to
                    // onActionClick.
                    Text(text = "Action")
                }
            },
            onActionClick = {},
        )

        // Content only
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(title = "Item content title".toLazyString())
            },
        )

        // With update indicator
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three".toLazyString(),
                )
            },
            end = {
                UiBadgeTextSmall(text = "5", color = UiTheme.colors.main)
            },
        )

        // With non update accent text
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title v2".toLazyString(),
                    subtitle = "One Two Three".toLazyString(),
                )
            },
            end = {
                UiBadgeTextSmall(
                    text = "We have update",
                    color = UiTheme.colors.accent,
                )
            },
        )

        // The state lives in the preview so the row callback can toggle it. The RadioButton gets
        // onClick = null, which leaves it display-only, so a tap anywhere on the row, including on
        // the button, flips the selection through onActionClick.
        var selectedRb by remember { mutableStateOf(false) }
        // Radio button
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                )
            },
            end = {
                RadioButton(
                    selected = selectedRb,
                    onClick = null,
                )
            },
            onActionClick = { selectedRb = !selectedRb },
        )

        // Same pattern as the radio row: with onCheckedChange = null the Switch only shows
        // selectedSwitch, and the row's onActionClick is the only thing that toggles it.
        var selectedSwitch by remember { mutableStateOf(false) }
        // Switch
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three Four Five Six Seven Eight Nine Ten".toLazyString(),
                )
            },
            end = {
                Switch(
                    checked = selectedSwitch,
                    onCheckedChange = null,
                )
            },
            onActionClick = { selectedSwitch = !selectedSwitch },
        )

        // With checkbox
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three".toLazyString(),
                )
            },
            end = {
                RadioButton(
                    selected = false,
                    onClick = {},
                )
            },
            onActionClick = {},
        )

        // With icon and checkbox
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(title = "Item content title".toLazyString())
            },
            start = {
                Icon(
                    painter = painterResource(R.drawable.ui_ic_support_24),
                    contentDescription = "Optional content description",
                )
            },
            end = {
                RadioButton(
                    selected = false,
                    onClick = {},
                )
            },
            onActionClick = {},
        )

        // Graphics as start with multiline
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three Four Five Six Seven Eight Nine Ten".toLazyString(),
                )
            },
            start = {
                Icon(
                    painter = painterResource(R.drawable.ui_ic_support_24),
                    contentDescription = "Optional content description",
                )
            },
            end = {
                Icon(painter = painterResource(R.drawable.ui_ic_chevron_right), contentDescription = null)
            },
            onActionClick = {},
        )


        // Everything combined
        UiListItem(
            content = {
                UiWidgetTitleSubtitle(
                    title = "Item content title".toLazyString(),
                    subtitle = "One Two Three".toLazyString(),
                )
            },
            start = {
                Icon(
                    painter = painterResource(R.drawable.ui_ic_support_24),
                    contentDescription = "Optional content description",
                )
            },
            end = {
                UiBadgeTextSmall(text = "3", color = UiTheme.colors.main)
            },
            onActionClick = {},
        )
    }
}

/**
 * The 1600dp preview height leaves room for every sample row in ListItemsPreview to render without
 * clipping.
 */
@Preview(heightDp = 1600)
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        ListItemsPreview()
    }
}

/**
 * Wraps the same sample list in UiThemeWeldeRaPreview, the same theme wrapper that AvastPreview
 * uses.
 */
@Preview(heightDp = 1600)
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        ListItemsPreview()
    }
}
