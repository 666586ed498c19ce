/*
 * Builds a wheel-style time picker out of two or three vertically scrolling lazy columns: hours,
 * minutes in quarter-hour steps, and an am/pm column in 12-hour mode. UiWheelTimeSpinner turns the
 * incoming hour and minute into the text each wheel should preset and gives each wheel its own
 * PickerState. TimePickerWheel scrolls to that preset, then writes whichever item sits in the
 * middle row into the state's selectedValue. When any selectedValue changes, the spinner parses
 * the selections back into a LocalTime and reports it through onTimeUpdate. Helpers size rows from
 * a measured two-digit string, fade the column edges and supply the fling behavior.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.annotation.SuppressLint
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Integer division VISIBLE_ITEMS_COUNT / NOT_INFINITE_OFFSET is 3 / 2 = 1, the distance from the
 * first visible row to the centre row, and is used that way throughout.
 */
internal const val VISIBLE_ITEMS_COUNT: Int = 3
internal const val NOT_INFINITE_OFFSET: Int = 2
private const val MINUTE_STEP = 15
/**
 * Yields "00", "15", "30", "45"; the zero padding lets these strings go straight into the "mm"
 * part of the parse patterns.
 */
private val minutes = (0 until 60 step MINUTE_STEP).map {
    it.toString().padStart(length = 2, padChar = '0')
}.toImmutableList()
/**
 * Hour labels are unpadded ("1".."12"), so the preset hour and the parsed selection both have to
 * convert between padded and unpadded forms.
 */
private val hoursTwelve = (1..12).map { it.toString() }.toImmutableList()
private val hoursTwentyFour = (0..23).map { it.toString() }.toImmutableList()
/**
 * Fixed tokens used in place of the caller's amString/pmString, so the text handed to the parser
 * does not depend on the display strings.
 */
private const val AM_FORMAT = "am"
private const val PM_FORMAT = "pm"

private val twelveHoursFormatter = DateTimeFormatter.ofPattern("hh")
/**
 * Pinned to Locale.UK so the "a" field is matched against that locale's text rather than the
 * device locale.
 */
private val twelveHoursMinutesFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.UK)
private val twentyFourHoursFormatter = DateTimeFormatter.ofPattern("HH")
private val twentyFourHoursMinutesFormatter = DateTimeFormatter.ofPattern("HH:mm")

internal val textVerticalPadding: Dp = 8.dp
internal val textHorizontalPadding: Dp = 16.dp

@Composable
public fun UiWheelTimeSpinner(
    hour: Int,
    minute: Int,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onTimeUpdate: (hour: Int, minute: Int) -> Unit,
    is24HourFormat: Boolean = DateFormat.is24HourFormat(LocalContext.current),
    @SuppressLint("KotlinContentDesc") amString: String,
    @SuppressLint("KotlinContentDesc") pmString: String,
) {
    //state
    val hoursPickerState = rememberPickerState() // 1-12 / 0-23
    val minutesPickerState = rememberPickerState()
    val partOfDayState = rememberPickerState()
    // LocalTime.of throws for an hour outside 0..23 or a minute outside 0..59, so callers must
    // pass valid values.
    val time: LocalTime = remember(hour, minute) { LocalTime.of(hour, minute) }
    val hours = (if (is24HourFormat) hoursTwentyFour else hoursTwelve)
    val hoursFormatter = if (is24HourFormat) twentyFourHoursFormatter else twelveHoursFormatter
    val partOfDay = when {
        time.hour >= 12 -> pmString
        else -> amString
    }
    // Rounds down to the quarter hour the minutes wheel offers: minute 11 gives 0 and "00", minute
    // 52 gives 45 and "45".
    val nearestMinutes = (time.minute.floorDiv(MINUTE_STEP) * MINUTE_STEP)
        .toString().padStart(length = 2, padChar = '0')
    // Formatting then converting to Int strips the leading zero so the value matches the unpadded
    // hour labels: 23 in 12-hour mode formats as "11" and gives 11, and hour 0 gives "12". In
    // 24-hour mode 5 formats as "05" and gives 5.
    val nearestHour = time.format(hoursFormatter).toInt()

    //style
    val textColor = if (enabled) UiTheme.colors.onBackground else UiTheme.colors.onBackgroundDisabled

    //callbacks
    LaunchedEffect(
        hoursPickerState.selectedValue,
        minutesPickerState.selectedValue,
        partOfDayState.selectedValue
    ) {
        // The effect restarts whenever any wheel's selection changes, including when the wheels
        // first report their preset items, so onTimeUpdate can fire without user input and reports
        // the rounded time, such as 23:00 for 23:11.
        try {
            // Pads "7" to "07" because both parse patterns expect a two-digit hour.
            val hourFormatted = hoursPickerState.selectedValue.padStart(length = 2, padChar = '0')
            val minutesFormatted = minutesPickerState.selectedValue.padStart(length = 2, padChar = '0')
            // A value that is neither display string becomes "", which leaves a trailing space in
            // 12-hour mode, so the parse fails and the update is skipped.
            val partOfDayString = when (partOfDayState.selectedValue) {
                amString -> AM_FORMAT
                pmString -> PM_FORMAT
                else -> ""
            }
            // For example, hour "11", minutes "00" and pmString in 12-hour mode build "11:00 pm",
            // which parses to 23:00; in 24-hour mode "23:00" is parsed with "HH:mm".
            val result = LocalTime.parse(
                hourFormatted +
                        ":" +
                        minutesFormatted +
                        if (!is24HourFormat) " $partOfDayString" else "",
                if (is24HourFormat) twentyFourHoursMinutesFormatter
                else twelveHoursMinutesFormatter
            )

            onTimeUpdate(result.hour, result.minute)
        } catch (e: DateTimeParseException) {
            //Ignored
        }
    }

    //composable part
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The preset is the unpadded hour string, so it matches an entry in the hours list.
        TimePickerWheel(
            items = hours,
            state = hoursPickerState,
            initialItem = nearestHour.toString(),
            isUserInteractive = enabled,
            textColor = textColor,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.wheel_time_spinner_separator),
            color = textColor,
            style = UiTheme.typography.h2,
        )
        Spacer(modifier = Modifier.width(8.dp))
        TimePickerWheel(
            items = minutes,
            state = minutesPickerState,
            initialItem = nearestMinutes,
            isUserInteractive = enabled,
            textColor = textColor,
        )
        // The am/pm wheel is finite because it has only two entries and must not wrap.
        if (!is24HourFormat) {
            Spacer(modifier = Modifier.width(8.dp))
            TimePickerWheel(
                items = listOf(amString, pmString).toImmutableList(),
                state = partOfDayState,
                initialItem = partOfDay,
                isInfinite = false,
                isUserInteractive = enabled,
                textColor = textColor,
            )
        }
    }
}

/**
 * Remembered without keys, so each call site keeps the same state across recompositions.
 */
@Composable
private fun rememberPickerState() = remember { PickerState() }

@Composable
private fun TimePickerWheel(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    items: ImmutableList<String>,
    state: PickerState = rememberPickerState(),
    initialItem: String = "",
    isInfinite: Boolean = true,
    isUserInteractive: Boolean = true,
    textColor: Color,
) {
    val accentColor = UiTheme.colors.onBackgroundExtraLight
    // infinite wheels use a huge item count, finite ones get a filler item at each end
    val lazyListItemCount = if (isInfinite) Int.MAX_VALUE else items.size + 2
    // start at the middle of the available items, this should eliminate the need to scroll initially for the user
    val initialScrollItem = if (isInfinite) lazyListItemCount / 2 else VISIBLE_ITEMS_COUNT / NOT_INFINITE_OFFSET
    // Infinite wheels start near Int.MAX_VALUE / 2 = 1073741823; finite wheels start at index 1,
    // which puts the leading filler in the top row.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialScrollItem)
    // The snap fling behavior is passed to SlowFlingBehavior with a factor of 0.3.
    val snapBehavior = rememberSlowFlingBehavior(lazyListState = lazyListState, slowDownFactor = 0.3f)

    val textStyle = UiTheme.typography.h2
    // Rows are sized from the measured width and height of "00" in the h2 style; widthIn below
    // treats this only as a minimum, so wider labels such as am/pm strings can still expand.
    val textSize = measureTwoCharSize(textStyle)
    val itemHeight = textSize.height.pixelsToDp()
    val itemWidth = textSize.width.pixelsToDp()
    val coroutineScope = rememberCoroutineScope()
    // Opaque in the middle and transparent at both ends; fadingEdge uses it as an alpha mask, so
    // only its alpha matters.
    val brush = remember(textColor) {
        Brush.verticalGradient(
            0f to Color.Transparent,
            .5f to textColor,
            1f to Color.Transparent
        )
    }

    //callbacks
    LaunchedEffect(lazyListState) {
        // Adds 1 to get the index of the centre row from the first visible index.
        snapshotFlow {
            // real item, because of offset
            lazyListState.firstVisibleItemIndex + VISIBLE_ITEMS_COUNT / NOT_INFINITE_OFFSET
        }
            .distinctUntilChanged()
            .collect {
                // Infinite wheels wrap by modulo. A finite wheel subtracts 1 for the leading
                // filler: first visible 1 gives centre 2, which is items[1].
                state.selectedValue = items[if (isInfinite) it % items.size else it - 1]
            }
    }

    // An initialItem that is not in the list falls back to index 0. Infinite wheels round
    // initialScrollItem down to a multiple of items.size and add the preset index, so the target
    // maps back to the preset. For minutes (size 4) with preset "00": 1073741823 % 4 = 3, and the
    // target is 1073741820, which maps to "00".
    LaunchedEffect(initialItem) {
        // scroll to the preset item, or to the first one if it is not found
        (items.indexOf(initialItem).let { if (it == -1) null else it } ?: 0).let { presetItem ->
            // offset to match the desired initial item position. Add 1 to move the filling item down
            lazyListState.animateScrollToCenterItem(
                if (isInfinite) initialScrollItem - initialScrollItem % items.size + presetItem
                else presetItem + 1
            )
        }
    }

    //composable part
    Box(modifier) {
        // Each row is itemHeight plus two 8dp vertical paddings, and textHorizontalPadding (16dp)
        // equals that sum, so the height fits exactly three rows.
        LazyColumn(
            modifier = Modifier
                .height((itemHeight + textHorizontalPadding) * VISIBLE_ITEMS_COUNT)
                .fadingEdge(brush),
            state = lazyListState,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = snapBehavior,
            userScrollEnabled = isUserInteractive
        ) {
            // An infinite wheel declares Int.MAX_VALUE lazy items and takes their labels by
            // modulo. A finite wheel shows "" at index 0 and at index items.size + 1, so the first
            // and last real items can reach the centre row.
            items(lazyListItemCount) { itemIdx ->
                Text(
                    modifier = Modifier
                        .padding(horizontal = textHorizontalPadding, vertical = textVerticalPadding)
                        .widthIn(min = itemWidth)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = isUserInteractive,
                        ) {
                            // Centres the tapped row; the selection then updates through the
                            // snapshotFlow collector rather than here.
                            coroutineScope.launch { lazyListState.animateScrollToCenterItem(itemIdx) }
                        },
                    text = if (isInfinite) items[itemIdx % items.size] else items.getOrElse(itemIdx - 1) { "" },
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.h2,
                )
            }
        }

        val textWidth = with(LocalDensity.current) { textSize.width.toDp() }
        // Placed one row height down (itemHeight plus both vertical paddings), at the top edge of
        // the centre row; it spans the text width plus both horizontal paddings.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = itemHeight + textVerticalPadding * 2)
                .width(textHorizontalPadding * 2 + textWidth),
            thickness = 2.dp,
            color = accentColor,
        )
        // Placed two row heights down, at the bottom edge of the centre row.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = itemHeight * 2 + textVerticalPadding * 4)
                .width(textWidth + textHorizontalPadding * 2),
            thickness = 2.dp,
            color = accentColor,
        )
    }
}

/**
 * Scrolls so that index lands in the centre row by making the row above it first visible;
 * coerceAtLeast(0) keeps index 0 from giving a negative target.
 */
private suspend fun LazyListState.animateScrollToCenterItem(index: Int) =
    animateScrollToItem((index - NOT_INFINITE_OFFSET / 2).coerceAtLeast(0))

// Fade edges so user knows there's more content.
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the drawn content only where the brush is opaque; the offscreen layer set
        // above limits this blend to the column's own pixels instead of what lies beneath.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Marked composable because it reads LocalDensity.
 */
@Composable
private fun Int.pixelsToDp() = with(LocalDensity.current) {
    toDp()
}

@Composable
private fun measureTwoCharSize(
    style: TextStyle,
): IntSize {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The measurement is redone only when density or style changes.
    return remember(density, style) {
        measurer.measure(
            text = buildString {
                repeat(2) {
                    append("0")
                }
            },
            style = style
        ).size
    }
}

@Composable
private fun rememberSlowFlingBehavior(
    lazyListState: LazyListState,
    slowDownFactor: Float,
): FlingBehavior {
    val snapBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)
    // Remembered without keys, so the first snapBehavior and slowDownFactor are kept for the life
    // of the call site.
    return remember { SlowFlingBehavior(snapBehavior, slowDownFactor) }
}

/**
 * 23:11 shows as 11, "00", PM in 12-hour mode and as 23, "00" in 24-hour mode.
 */
@Composable
@Preview
private fun TimeSpinnerWheel12HoursPreviewAvast(
    @PreviewParameter(TimeSpinnerEnabledPreviewParameterProvider::class) previewState: TimeSpinnerPreviewState,
) {
    UiThemeWeldeRaPreview {
        // given
        val is24HourFormat = previewState.is24HourFormat
        val enabled = previewState.isEnabled

        // when
        UiWheelTimeSpinner(
            hour = 23,
            minute = 11,
            enabled = enabled,
            onTimeUpdate = { _, _ -> },
            is24HourFormat = is24HourFormat,
            amString = "AM",
            pmString = "PM"
        )
    }
}

@Composable
@Preview
private fun TimeSpinnerWheel24HoursPreviewNorton(
    @PreviewParameter(TimeSpinnerEnabledPreviewParameterProvider::class) previewState: TimeSpinnerPreviewState,
) {
    UiThemeWeldeRaPreview {
        // given
        val hour = LocalTime.now().hour
        val minute = LocalTime.now().minute
        val is24HourFormat = previewState.is24HourFormat
        val enabled = previewState.isEnabled

        // when
        UiWheelTimeSpinner(
            hour = hour,
            minute = minute,
            enabled = enabled,
            onTimeUpdate = { _, _ -> },
            is24HourFormat = is24HourFormat,
            amString = "AM",
            pmString = "PM"
        )
    }
}
