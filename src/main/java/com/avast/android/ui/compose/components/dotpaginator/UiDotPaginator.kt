/*
 * Draws a centered horizontal row of circular page-indicator dots, one per page, with a spacer
 * between neighbours. The dot for currentPage is filled with selectedColor and the rest with
 * unselectedColor, and the fill animates when the page changes. A preview shows three dots with
 * the first selected.
 */
package com.avast.android.ui.compose.components.dotpaginator

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme

/**
 * A pageCount of 1 gives one dot and no spacer, and 0 or less draws nothing. A currentPage outside
 * 0 until pageCount leaves every dot unselected. The defaults make spacing equal to dotSize and
 * borderColor equal to selectedColor.
 */
@Composable
fun UiDotPaginator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    selectedColor: Color = UiTheme.colors.onBackgroundSecondary,
    unselectedColor: Color = Color.Transparent,
    borderColor: Color = selectedColor,
    spacing: Dp = dotSize,
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Even indices are dots, odd indices are the spacers between them.
        repeat(pageCount * 2 - 1) { index ->
            if (index % 2 == 1) {
                Spacer(modifier = Modifier.size(spacing))
            } else {
                // index / 2 turns the element index into a page number, so element 4 is page 2.
                // With 3 pages and currentPage 1, only element 2 gets selectedColor.
                val color = animateColorAsState(
                    targetValue = if (index / 2 == currentPage) selectedColor else unselectedColor,
                    label = ""
                )

                // The outer box draws only the ring, and the fill sits in the inner box.
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .border(borderWidth, borderColor, CircleShape)
                ) {
                    // The fill is inset by borderWidth, so the defaults give 8dp - 1dp = 7dp,
                    // centered inside the ring.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(dotSize - borderWidth)
                            .background(
                                color = color.value,
                                shape = CircleShape,
                            ),
                    )
                }
            }
        }
    }

}

/**
 * A height of 8 matches the default dotSize.
 */
@Preview(heightDp = 8)
@Composable
private fun Preview() {
    UiThemeWeldeRaPreview {
        UiDotPaginator(
            pageCount = 3,
            currentPage = 0
        )
    }
}
