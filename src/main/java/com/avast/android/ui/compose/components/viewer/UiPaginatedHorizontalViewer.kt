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
import com.avast.android.ui.compose.utils.LazyString

/**
 * Generic composable "paginated viewer" that arranges one or more pages next to each other horizontally.
 * Controlling which page is currently on focus is provided by [currentPageIndex] state, whereas it propagates any
 * changes of the current page index
 *
 * ----------------------------
 * |      example viewer      |
 * |--------------------------|
 * |          |          |    |
 * | page #1  | page #2  |    |
 * |          |          |    |
 * |          |          |    |
 * |          |          |    |
 * ----------------------------
 *
 * @param pageCount total number of pages
 * @param currentPageIndex index of the page that should be focused, see [onCurrentPageIndexChanged]
 * @param onCurrentPageIndexChanged callback for user change events of currently visible page
 * @param animateTransition flag to control if transitions between pages should be animated or not
 * @param snapFling flag to control if a fling gesture will animate the viewer to the near page location
 * @param pageContent composable that will be used to represent individual pages
 */
@Composable
fun UiPaginatedHorizontalViewer(
    pageCount: Int,
    currentPageIndex: Int,
    onCurrentPageIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    animateTransition: Boolean = true,
    snapFling: Boolean = true,
    pageContent: @Composable BoxScope.(pageIndex: Int) -> Unit = {}
) {
    val listState = rememberLazyListState()

    MonitorCurrentPageFocusChanges(listState, currentPageIndex, onCurrentPageIndexChanged)

    // The current focused page needs to scroll into view (from the next / previous). One effect for
    // the viewer, so a page entering composition during a drag does not scroll back to this index.
    LaunchedEffect(currentPageIndex) {
        if (animateTransition) {
            listState.animateScrollToItem(currentPageIndex)
        } else {
            listState.scrollToItem(currentPageIndex)
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val flingBehavior = if (snapFling) {
            rememberSnapFlingBehavior(lazyListState = listState)
        } else {
            ScrollableDefaults.flingBehavior()
        }

        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = flingBehavior,
            // Disable any user co-operative scroll gestures (e.g. drag)
            userScrollEnabled = snapFling
        ) {
            repeat(pageCount) { index ->
                item(key = index) {
                    Box(
                        modifier = Modifier.fillParentMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        pageContent(index)
                    }
                }
            }
        }
    }
}

@Composable
private fun MonitorCurrentPageFocusChanges(
    listState: LazyListState,
    currentPageIndex: Int,
    onCurrentPageIndexChanged: (Int) -> Unit
) {
    // Keyed on listState so the derived focus is rebuilt if a different list state is passed in.
    val currentPageFocus by remember(listState) {
        derivedStateOf {
            // Each page fills the viewport, so half the viewport width is the switch point. With a
            // 640 px viewport, page 2 scrolled 400 px out of view gives page 3.
            val halfParentWidth: Int = listState.layoutInfo.viewportSize.width / 2
            // Up to the halfway offset the first visible page still covers at least as much of the
            // viewport as the next one; an unscrolled row not yet measured (width 0) stays on it.
            if (listState.firstVisibleItemScrollOffset <= halfParentWidth) {
                // List has scrolled so that the left item is more visible
                listState.firstVisibleItemIndex
            } else {
                // List has scrolled so that the right item is more visible
                listState.firstVisibleItemIndex + 1
            }
        }
    }

    // The effect restarts only when the derived focus changes, so currentPageIndex is read as it
    // was when the effect launched.
    LaunchedEffect(currentPageFocus) {
        // This keeps a programmatic change from being reported back once the scroll reaches the
        // requested page. Only user-driven focus changes reach the callback.
        val hasFocusChanged = currentPageFocus != currentPageIndex
        if (hasFocusChanged) {
            onCurrentPageIndexChanged(currentPageFocus)
        }
    }
}
