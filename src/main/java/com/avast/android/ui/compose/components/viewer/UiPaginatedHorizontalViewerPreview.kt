/*
 * A preview drives UiPaginatedHorizontalViewer with four dummy pages while holding the page index
 * itself. The viewer reports index changes through its callback, and the preview writes them back
 * into its own state. Each page's button advances that same state, so a swipe and a tap both end
 * up as one index passed back into the viewer.
 */
package com.avast.android.ui.compose.components.viewer

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString

@Preview(heightDp = 480, widthDp = 640)
@Composable
private fun Preview() {
    // remember keeps the index across recompositions, and both the swipe callback and the button
    // write to it.
    var currentPageIndex by remember { mutableIntStateOf(0) }

    UiThemeWeldeRaPreview {
        // The viewer is controlled: it shows whatever index the state holds. The button step
        // (currentPageIndex + 1) % 4 wraps from index 3 to 4 % 4 = 0, the first page.
        UiPaginatedHorizontalViewer(
            pageCount = 4,
            currentPageIndex = currentPageIndex,
            onCurrentPageIndexChanged = {
                currentPageIndex = it
            },
            pageContent = {
                DummyPageForPreview(
                    pageIndex = it,
                    onButtonClick = {
                        currentPageIndex = (currentPageIndex + 1) % 4
                    }
                )
            }
        )
    }
}

/**
 * A page made of a centred title/subtitle item above a button. pageIndex is used only in the
 * displayed text.
 */
@Composable
fun DummyPageForPreview(pageIndex: Int, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments go in positionally: the content lambda, a bare Modifier and an empty lambda.
        UiListItem(
            {
                UiWidgetTitleSubtitle(
                    title = LazyString.Str("Title $pageIndex"),
                    subtitle = LazyString.Str("Subtitle $pageIndex")
                )
            },
            Modifier,
            {}
        )

        // The bottom padding leaves 16 dp below the button inside the centred column.
        UiButton(
            modifier = Modifier.padding(bottom = 16.dp),
            text = "Next",
            onClick = onButtonClick
        )
    }
}
