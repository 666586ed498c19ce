/*
 * Renders a horizontal step track: a row of icon-and-label items with a second row of dashed
 * connection lines laid over it. Both rows are scrolled in lockstep so that the item at the given
 * position sits in the center, and gradients at both sides fade its neighbors. UiMetroStepper
 * derives a MetroViewDimensConfig from the available width, and all the other functions read their
 * sizes from it. UiMetroStepperContent owns both LazyListStates and a local scroll position, and a
 * LaunchedEffect turns that position into scrollToItem calls. User dragging is disabled, so the
 * rows move only when the position argument changes or an item gains focus.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.utils.LazyString
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.string
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Structure containing models for Metro step components
 */
public object UiMetroStepper {
    /**
     * Model for Metro stepper component
     * @param items List of content to be shown between lines
     */
    @Immutable
    public data class Model(
        public val items: List<Item> = emptyList(),
    )

    /**
     * Model for each step item
     * @param icon content icon
     * @param iconTint tint for icon
     * @param text content message
     */
    @Immutable
    public data class Item(
        public val id: String,
        @DrawableRes public val icon: Int,
        public val iconTint: Color? = null,
        public val text: LazyString,
    )
}

/**
 * A horizontal linear stepper/slider over the items of the [model].
 *
 * @param model The model with the items to show.
 * @param modifier The [Modifier] to be applied to the UiMetroStepper.
 * @param position The position of sliders between items 0..N-1, where N is the size of [UiMetroStepper.Model.items] (e.g., 1.5f for the position between item 1 and item 2).
 * @param itemClickEnabled Whether the items can be clicked.
 * @param onItemClicked Called with the id of the clicked item.
 */
@Composable
public fun UiMetroStepper(
    model: UiMetroStepper.Model,
    position: Float,
    modifier: Modifier = Modifier,
    itemClickEnabled: Boolean = true,
    onItemClicked: ((String) -> Unit) = { },
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        // The config is recomputed only when the width or the density changes. For example, at
        // maxWidth 360dp the item width is min(200, 162) = 162dp, and the side padding is (360 -
        // 162) / 2 = 99dp.
        val config = remember(maxWidth, density) {
            val itemWidth = minOf(ITEM_WIDTH_MAX.dp, maxWidth * ITEM_TO_SCREEN_WIDTH_RATIO)
            val itemWidthPx = with(density) { itemWidth.toPx() }
            // Padding equal to half the leftover width on each side lets the first and last items
            // scroll to the exact center.
            val horizontalScrollAreaPadding = (maxWidth - itemWidth) / 2
            MetroViewDimensConfig(itemWidth, itemWidthPx, horizontalScrollAreaPadding)
        }
        UiMetroStepperContent(
            model = model,
            config = config,
            position = position,
            itemClickEnabled = itemClickEnabled,
            onItemClicked = onItemClicked,
        )
    }
}

@Composable
private fun UiMetroStepperContent(
    model: UiMetroStepper.Model,
    config: MetroViewDimensConfig,
    position: Float,
    modifier: Modifier = Modifier,
    itemClickEnabled: Boolean = true,
    onItemClicked: ((String) -> Unit) = { },
) {
    val scrollStateItems = rememberLazyListState()
    val scrollStateConnections = rememberLazyListState()
    // Keyed on the position argument, so a new position from the caller resets this state. A focus
    // change only updates it locally, until the next new position.
    val scrollPosition = rememberSaveable(position) { mutableStateOf(position) }

    // The immutable copy is made once per items list, so the rows get a stable list argument.
    val items = remember(model.items) { model.items.toImmutableList() }
    // Overscroll effects are turned off for both rows.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Box(modifier, contentAlignment = Alignment.Center) {
            // The items row is measured through subcomposition, so its height matches the tallest
            // item even when the tallest one is off screen.
            MeasuredMetroLazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = scrollStateItems,
                list = items,
                config = config,
                function = { itemModifier, alpha, index, item ->
                    Item(
                        item = item,
                        modifier = itemModifier,
                        alpha = alpha,
                        enabled = itemClickEnabled,
                        onFocus = { scrollPosition.value = index.toFloat() },
                        onClick = { onItemClicked(item.id) },
                    )
                },
            )
            // The connections row is drawn over the items row. It has one slot per item, so its
            // scroll offsets line up with the items row slot for slot.
            MetroLazyRow(
                state = scrollStateConnections,
                list = items,
                modifier = Modifier.fillMaxWidth(),
                config = config,
                function = { itemModifier, _, index, _ ->
                    if (index < items.size - 1) {
                        // Shifting each line by half an item width makes it span from the center
                        // of item index to the center of item index + 1.
                        ItemConnectionLine(config, itemModifier.offset(x = config.itemWidth / 2))
                    } else {
                        // keeps the last slot itemWidth wide, so this row scrolls as far as the items row
                        Spacer(itemModifier)
                    }
                },
            )
        }
        // The overlay is drawn over both rows and leaves a clear slot one item wide in the middle.
        FadingSidesOverlay(config, Modifier.fillMaxWidth())
    }

    val scrollEffect: suspend CoroutineScope.() -> Unit = remember(scrollPosition, config, scrollStateItems, model, scrollStateConnections) {
        {
            // Example: with position 1.5f and itemWidthPx 400, itemIndex is 1, the fraction is
            // 0.5, and the pixel offset is 200. So item 1 is scrolled half an item past its start.
            val itemIndex = scrollPosition.value.toInt()
            val itemRelativePosition = scrollPosition.value % 1

            val itemRelativePxOffset = (itemRelativePosition * config.itemWidthPx).roundToInt()

            scrollStateItems.scrollToItem(itemIndex, itemRelativePxOffset)

            // scroll connections
            if (model.items.size > 1) {
                // The connections row has to take the same offsets, so that the lines stay between
                // the item centers.
                if (itemIndex < model.items.size - 1) {
                    scrollStateConnections.scrollToItem(itemIndex, itemRelativePxOffset)
                } else {
                    // At the last item, the row scrolls to the second-to-last slot plus one full
                    // item width. That matches the last item's scroll without relying on the last
                    // slot as the scroll target. A single item has no lines, so it skips this
                    // scroll.
                    scrollStateConnections.scrollToItem(model.items.size - 2, config.itemWidthPx.toInt())
                }
            }
        }
    }
    // Re-runs the scroll whenever the position value changes, including a change made by focus.
    LaunchedEffect(scrollPosition.value, scrollEffect)
}

/**
 * Upper limit of an item's width, in dp.
 */
private const val ITEM_WIDTH_MAX = 200

/**
 * Fraction of the available width that one item takes, when that is less than ITEM_WIDTH_MAX.
 */
private const val ITEM_TO_SCREEN_WIDTH_RATIO = 0.45f

private const val ITEM_PADDING_HORIZONTAL = 16

private const val ITEM_PADDING_VERTICAL = 8

private const val ITEM_LABEL_PADDING_VERTICAL = 4

private const val ITEM_LABEL_PADDING_HORIZONTAL = 8

private const val ICON_SIZE = 24

private const val ITEM_VERTICAL_SPACING = 11

private const val ICON_COLOR_CHANGE_ANIMATION_DURATION_MS = 500

private const val LABEL_CORNER_RADIUS = 8

private const val CONNECTION_LINE_THICKNESS = 2

private const val CONNECTION_LINE_GAP = 8

/**
 * One extra dash length is subtracted when fitting dashes, so the dash pattern fits between the
 * two line ends.
 */
private const val CONNECTION_LINE_TICK = CONNECTION_LINE_THICKNESS

private const val CONNECTION_LINE_SPACING = 14

@Composable
internal fun Item(
    item: UiMetroStepper.Item,
    alpha: Float,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onFocus: () -> Unit = { },
    onClick: () -> Unit = { },
) {
    // Remembered per onFocus, so the focus listener reacts only when focus is gained and ignores
    // focus being lost.
    val onFocusChanged = remember(onFocus) {
        { focusState: FocusState ->
            if (focusState.isFocused) onFocus()
        }
    }
    // The clip comes before clickable, so the click indication stays inside the rounded corners.
    // Role.Tab reports each item to accessibility as a tab.
    val itemModifier = modifier
        .onFocusChanged(onFocusChanged)
        .clip(RoundedCornerShape(LABEL_CORNER_RADIUS.dp))
        .clickable(enabled = enabled, role = Role.Tab, onClick = onClick)
        .padding(horizontal = ITEM_PADDING_HORIZONTAL.dp, vertical = ITEM_PADDING_VERTICAL.dp)

    Column(itemModifier, verticalArrangement = Arrangement.spacedBy(ITEM_VERTICAL_SPACING.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            modifier = Modifier
                .size(ICON_SIZE.dp)
                .padding(1.dp),
            imageVector = ImageVector.vectorResource(item.icon),
            contentDescription = null,
            // An unspecified tint is used as is, any other tint is animated
            tint = if (item.iconTint != null && item.iconTint.value == Color.Unspecified.value) {
                item.iconTint
            } else {
                animateColorAsState(
                    targetValue = item.iconTint ?: LocalContentColor.current,
                    label = "itemRingColor",
                    animationSpec = tween(durationMillis = ICON_COLOR_CHANGE_ANIMATION_DURATION_MS),
                ).value
            },
        )
        Text(
            modifier = Modifier
                .background(UiTheme.colors.onBackgroundLight.copy(alpha = UiTheme.colors.onBackgroundLight.alpha * alpha), RoundedCornerShape(LABEL_CORNER_RADIUS.dp))
                .padding(horizontal = ITEM_LABEL_PADDING_HORIZONTAL.dp, vertical = ITEM_LABEL_PADDING_VERTICAL.dp),
            text = item.text.string(),
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = UiTheme.typography.body2,
        )
    }
}

@Composable
internal fun ItemConnectionLine(config: MetroViewDimensConfig, modifier: Modifier = Modifier) {
    val color = UiTheme.colors.onBackgroundLight
    val density = LocalDensity.current
    val horizontalOffset = config.itemWidth
    // Centers the dash pattern between the two icons. Example: with a 162dp item at density 1,
    // connectionOffset is 14 + 12 = 26, the interval is 2 + 8 = 10, and the usable width is 162 -
    // 52 - 2 = 108. The remainder is 8, so the line starts at 4 + 26 = 30 px from each end.
    val firstDashOffset = remember(density, horizontalOffset) {
        val connectionOffset = CONNECTION_LINE_SPACING.dp + (ICON_SIZE / 2f).dp
        val intervalWidth = with(density) { CONNECTION_LINE_THICKNESS.dp.toPx() + CONNECTION_LINE_GAP.dp.toPx() }
        val actualWidth = with(density) { (horizontalOffset - connectionOffset * 2f - CONNECTION_LINE_TICK.dp).toPx() }
        val remainder = actualWidth % intervalWidth
        (remainder / 2) + with(density) { connectionOffset.toPx() }
    }
    Canvas(modifier = modifier) {
        drawLine(
            color = color,
            start = Offset(x = firstDashOffset, y = size.height / 2),
            end = Offset(x = size.width - firstDashOffset, y = size.height / 2),
            // Draw a dashed line
            strokeWidth = CONNECTION_LINE_THICKNESS.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(CONNECTION_LINE_THICKNESS.dp.toPx(), CONNECTION_LINE_GAP.dp.toPx()), phase = 0f),
        )
    }
}

@Composable
private fun FadingSidesOverlay(config: MetroViewDimensConfig, modifier: Modifier = Modifier, backgroundColor: Color = UiTheme.colors.background) {
    // Both gradients go from half-transparent background at the outer edge to fully transparent
    // next to the center slot.
    val overlayGradientColorStart = remember(backgroundColor) {
        listOf(
            backgroundColor.copy(alpha = 0.5f),
            backgroundColor.copy(alpha = 0f),
        )
    }
    val overlayGradientColorEnd = remember(backgroundColor) {
        listOf(
            backgroundColor.copy(alpha = 0f),
            backgroundColor.copy(alpha = 0.5f),
        )
    }
    // Layout is forced to left-to-right, so the start gradient stays on the left in right-to-left
    // locales too. Its colors are listed for a left-to-right run.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Brush.horizontalGradient(overlayGradientColorStart)),
            )
            // The clear middle slot is exactly one item wide, and the two weighted boxes split the
            // remaining width equally.
            Spacer(Modifier.width(config.itemWidth))
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Brush.horizontalGradient(overlayGradientColorEnd)),
            )
        }
    }
}

@Composable
private fun MetroLazyRow(config: MetroViewDimensConfig, state: LazyListState, list: ImmutableList<UiMetroStepper.Item>, modifier: Modifier = Modifier, function: @Composable (modifier: Modifier, alpha: Float, index: Int, item: UiMetroStepper.Item) -> Unit) {
    // Scrolling is driven only by scrollToItem from UiMetroStepperContent, since user scrolling is
    // off. Item ids are used as lazy keys, so they must be unique within the list.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = config.horizontalScrollAreaPadding),
        userScrollEnabled = false,
        content = remember(list, state, config, function) {
            {
                items(list.size, key = { list[it].id }) { index ->
                    // Items fade out with their distance from the scrolled-to position
                    val distancePx = (index - state.firstVisibleItemIndex) * config.itemWidthPx - state.firstVisibleItemScrollOffset
                    // A zero item width would divide by zero, so every item is then drawn fully
                    // opaque.
                    val alpha = if (config.itemWidthPx > 0f) {
                        (1f - abs(distancePx) / config.itemWidthPx).coerceIn(0f, 1f)
                    } else {
                        1f
                    }
                    function(Modifier.width(config.itemWidth), alpha, index, list[index])
                }
            }
        },
    )
}

@Composable
private fun MeasuredMetroLazyRow(modifier: Modifier, list: ImmutableList<UiMetroStepper.Item>, function: @Composable (modifier: Modifier, alpha: Float, index: Int, item: UiMetroStepper.Item) -> Unit, state: LazyListState, config: MetroViewDimensConfig) {
    // Measuring happens in two passes: every item is composed once outside the lazy row to find
    // the tallest, and then the lazy row is composed with that fixed height.
    SubcomposeLayout(
        modifier,
        remember(list, function, config, state) {
            { constraints ->
                val dummyMeasurable = subcompose(list) {
                    list.forEachIndexed { index, item ->
                        function(Modifier.width(config.itemWidth), 1f, index, item)
                    }
                }
                // An empty list gives height 0.
                val maxHeight = dummyMeasurable.maxOfOrNull { it.measure(constraints).height } ?: 0
                // The second slot needs a key different from the first slot's key, which is the
                // list itself.
                val listMeasurable = subcompose(list.hashCode()) {
                    MetroLazyRow(
                        config = config,
                        state = state,
                        list = list,
                        modifier = Modifier.height(maxHeight.toDp()),
                        function = function,
                    )
                }
                val placeables = listMeasurable.map { it.measure(constraints) }
                // The layout takes the full incoming max width and the tallest item's height.
                // Every placeable is placed at the origin.
                layout(constraints.maxWidth, maxHeight) {
                    placeables.forEach {
                        it.place(0, 0)
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun Preview() {
    UiThemeWeldeRaPreview {
    }
}
