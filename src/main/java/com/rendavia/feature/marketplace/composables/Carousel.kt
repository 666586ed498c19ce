/*
 * Shows a horizontally swiping pager of pages drawn by the caller, optionally followed by a row of
 * dots marking the current page. Carousel creates the PagerState. Its current page chooses the
 * pager's content padding, sizes and colours the dots, and is passed to pageChange while the
 * indicator is shown. CarouselDemo draws an empty outlined card, and CarouselPreview shows it
 * inside a theme wrapper.
 */
package com.rendavia.feature.marketplace.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview

@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    itemCount: Int,
    showIndicator: Boolean = false,
    itemContent: @Composable (Int) -> Unit,
    pageChange: (Int) -> Unit,
) {
    // pageCount is a lambda, so the pager reads itemCount when it asks for the count. When
    // itemCount is 0 there are no pages.
    val pagerState = rememberPagerState(pageCount = { itemCount })
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Edge pages get padding only on the inner side so the neighbour peeks in
        val contentPadding = when (pagerState.currentPage) {
            // The branches are checked in order. With itemCount 1, page 0 matches here first and
            // gets only end padding. With 5 items, page 4 falls to the next branch and gets start
            // padding.
            0 -> PaddingValues(end = 30.dp)
            itemCount - 1 -> PaddingValues(start = 30.dp)
            else -> PaddingValues(horizontal = 20.dp)
        }
        // beyondViewportPageCount of 2 keeps up to two extra pages composed on each side of the
        // visible ones, which makes swiping smoother.
        HorizontalPager(
            modifier = Modifier
                .background(UiTheme.colors.surface)
                .fillMaxHeight(),
            state = pagerState,
            contentPadding = contentPadding,
            beyondViewportPageCount = 2,
            pageSpacing = 8.dp,
            pageContent = { page ->
                itemContent(page)
            }
        )
    }
    // The indicator row comes after the Column, so the caller's layout places it.
    if (showIndicator) {
        Row(
            modifier = Modifier.fillMaxWidth().background(UiTheme.colors.surface),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            content = {
                CustomHorizontalPagerIndicator(pagerState = pagerState)
                LaunchedEffect(pageChange) {
                    // Keying the effect on pageChange restarts collection when a new lambda
                    // arrives. snapshotFlow emits the current page first and then each changed
                    // value, so the callback runs only while the indicator is shown.
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        pageChange(page)
                    }
                }
            }
        )
    }
}

@Composable
fun CustomHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = UiTheme.colors.accent,
    inactiveColor: Color = UiTheme.colors.onBackgroundDisabled,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each page gets one dot of 12dp if selected and 8dp otherwise, plus 4dp padding on each
        // side. For three pages with the first selected, the row is 20 + 16 + 16 = 52dp wide.
        repeat(pagerState.pageCount) { index ->
            val isSelected = pagerState.currentPage == index
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(if (isSelected) 12.dp else 8.dp)
                    .clip(CircleShape)
                    .background(
                        if (isSelected) activeColor else inactiveColor
                    )
            )
        }
    }
}

@Composable
fun CarouselDemo() {
    // The card has no content, a 1dp border at 10% alpha, and zero elevation.
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = UiTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface,
        ),
        elevation = CardDefaults.elevatedCardElevation(0.dp),
        border = BorderStroke(1.dp, UiTheme.colors.onSurfaceLight.copy(0.1f)),
    ) {

    }
}

@Preview()
@Composable
private fun CarouselPreview() {
    // CarouselDemo reads UiTheme colours and shapes inside this wrapper.
    UiThemeWeldeRaPreview {
        CarouselDemo()
    }
}
