/*
 * Builds bottom-anchored button bars in Compose. One is a vertical stack with a full-width primary
 * button and an optional secondary button. The other is a horizontal pager bar where secondary and
 * primary text buttons sit on either side of a row of page dots. In the pager bar both buttons go
 * through handlePageChange, which advances the shared PagerState in a coroutine and then runs the
 * caller's callback, or runs onPagerFinished once the last page is passed. PagerIndicator reads
 * the same PagerState, so the highlighted dot follows currentPage.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Outer padding in dp, used only by the vertical bar; the pager bar uses its own literal 16.dp.
 */
private const val PADDING = 16

/**
 * Gap in dp between the primary and secondary buttons, added only when a secondary button is
 * shown.
 */
private const val SPACER_SIZE = 8

@Deprecated(
    message = "Use UiButtonGroupVertical instead",
)
@Composable
fun UiAnchoredButtonVertical(
    modifier: Modifier = Modifier,
    primaryOnClick: () -> Unit,
    secondaryOnClick: (() -> Unit)? = {},
    primaryText: String,
    secondaryText: String? = null,
    isSecondaryButtonText: Boolean = false,
    enabled: Boolean = true,
) {
    Surface(
        color = UiTheme.colors.surface,
    ) {
        // The caller's modifier goes on the Column inside the Surface and comes before
        // fillMaxWidth and the padding in the chain.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(PADDING.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UiButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryText,
                onClick = { primaryOnClick() },
                enabled = enabled,
            )
            // Without secondaryText, neither the spacer nor the secondary button is composed, so
            // secondaryOnClick is ignored. With text but a null secondaryOnClick, the button's
            // click does nothing.
            if (secondaryText != null) {
                Spacer(modifier = Modifier.height(SPACER_SIZE.dp))
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryText,
                    onClick = { secondaryOnClick?.invoke() },
                    isTextButton = isSecondaryButtonText,
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * Both buttons advance the pager; they differ only in style and in which callback runs after the
 * scroll. enabled applies to both buttons but not to the indicator.
 */
@Composable
fun UiPagerAnchoredButton(
    modifier: Modifier = Modifier,
    primaryOnClick: () -> Unit,
    secondaryOnClick: () -> Unit,
    onPagerFinished: () -> Unit,
    pagerState: PagerState,
    primaryText: String,
    @DrawableRes primaryIconRes: Int? = getChevronIconRes(),
    secondaryText: String,
    enabled: Boolean = true,
) {
    // The scope is tied to this composable's time in composition, so a scroll started by a click
    // is cancelled if the bar leaves composition, and its callback then never runs.
    val scope = rememberCoroutineScope()
    Surface(
        color = UiTheme.colors.surface,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            UiButtonText(
                modifier = Modifier.align(Alignment.CenterVertically),
                type = UiButtonType.SECONDARY,
                text = secondaryText,
                onClick = {
                    handlePageChange(
                        scope = scope,
                        state = pagerState,
                        onPageChange = secondaryOnClick,
                        onPagerFinished = onPagerFinished,
                    )
                },
                enabled = enabled,
            )
            // weight(1f) gives the dots all the width left between the two buttons, which pushes
            // the buttons to opposite ends of the bar.
            PagerIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxHeight(),
                state = pagerState,
                pageCount = pagerState.pageCount,
            )
            UiButtonText(
                modifier = Modifier.align(Alignment.CenterVertically),
                type = UiButtonType.PRIMARY,
                text = primaryText,
                onClick = {
                    handlePageChange(
                        scope = scope,
                        state = pagerState,
                        onPageChange = primaryOnClick,
                        onPagerFinished = onPagerFinished,
                    )
                },
                trailingIcon = primaryIconRes,
                enabled = enabled,
            )
        }
    }
}

// Scrolls to the next page and then calls onPageChange; past the last page calls onPagerFinished instead.
private fun handlePageChange(
    scope: CoroutineScope,
    state: PagerState,
    onPageChange: () -> Unit,
    onPagerFinished: () -> Unit
) = scope.launch {
    // Example: with 3 pages on page 2, newPage is 3, which is not below pageCount, so the pager
    // finishes; on page 1 it scrolls to page 2 instead.
    val newPage = state.currentPage + 1
    if (newPage >= state.pageCount) {
        onPagerFinished()
    } else {
        // animateScrollToPage suspends until the animation ends, so onPageChange runs only after
        // the scroll completes.
        state.animateScrollToPage(newPage)
        onPageChange()
    }
}

@DrawableRes
@Composable
private fun getChevronIconRes(): Int {
    // when covers both LayoutDirection values, so the chevron points toward the end side of the
    // bar in either direction.
    return when (LocalLayoutDirection.current) {
        LayoutDirection.Ltr -> R.drawable.ui_ic_chevron_right
        LayoutDirection.Rtl -> R.drawable.ui_ic_chevron_left
    }
}

@Composable
private fun PagerIndicator(
    modifier: Modifier = Modifier,
    state: PagerState,
    pageCount: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // CenterHorizontally on this Row overrides the Column's Start alignment and centres the
        // dots in the indicator's width.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            repeat(pageCount) {
                // Only the dot whose index equals currentPage is filled; the others show just the
                // outline drawn by the border below.
                val color = if (it == state.currentPage) {
                    UiTheme.colors.onBackgroundSecondary
                } else {
                    Color.Transparent
                }
                // This is called once per dot inside repeat, so each dot keeps its own animation
                // state by position and fades between filled and transparent when the page
                // changes.
                val animateColor by animateColorAsState(targetValue = color, label = "")
                // Padding comes before background and size, so the 4dp gap lies outside the 8dp
                // circle and each dot takes 16dp; three pages take 48dp of width.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .background(animateColor, CircleShape)
                        .border(1.dp, UiTheme.colors.onBackgroundSecondary, CircleShape)
                        .size(8.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Composable
internal fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isTextButton: Boolean,
    enabled: Boolean
) {
    // isTextButton picks a text button over a filled one; both use the SECONDARY type and get the
    // same modifier and enabled state.
    if (isTextButton) {
        UiButtonText(
            modifier = modifier,
            type = UiButtonType.SECONDARY,
            text = text,
            onClick = { onClick() },
            enabled = enabled,
        )
    } else {
        UiButton(
            modifier = modifier,
            type = UiButtonType.SECONDARY,
            text = text,
            onClick = { onClick() },
            enabled = enabled,
        )
    }
}

@Composable
internal fun PreviewAnchoredButtons() {
    Surface {}
}

@Preview
@Composable
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        PreviewAnchoredButtons()
    }
}

@Preview
@Composable
private fun PreviewAvast() {
    UiThemeWeldeRaPreview {
        PreviewAnchoredButtons()
    }
}
