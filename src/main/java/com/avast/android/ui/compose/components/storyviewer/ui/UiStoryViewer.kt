/*
 * Renders a full-screen story viewer: a top bar with one progress segment per story and optional
 * start and end slots, above a horizontal row of pages, one per story. A single
 * UiStoryViewer.State drives it. Its currentStoryIndex flow picks the page to scroll to and the
 * segment that animates, its currentStoryProgress fills that segment, and its animate() runs while
 * a local running flag is true. Pressing the row clears the flag, which cancels the animation
 * effect. Releasing sets the flag again, which relaunches animate().
 */
package com.avast.android.ui.compose.components.storyviewer.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiLinearProgressIndicator
import com.avast.android.ui.compose.components.storyviewer.data.UiStoryViewer

/**
 * Both top bar slots look up state.stories with the current index to get the story id. So whenever
 * a slot is supplied, that index must point to an existing story.
 */
@Composable
fun UiStoryViewer(
    modifier: Modifier = Modifier,
    state: UiStoryViewer.State,
    animateTransition: Boolean = true,
    topStartBtn: @Composable (UiStoryViewerTopAppBarSlotDefaultsScope.(storyId: String) -> Unit)? = null,
    topEndBtn: @Composable (UiStoryViewerTopAppBarSlotDefaultsScope.(storyId: String) -> Unit)? = null,
    storyContent: @Composable UiStoryViewerContentSlotDefaultsScope.(storyId: String) -> Unit,
) {
    // Shared by the press handler and the animation effect; it starts true so progress animates as
    // soon as the viewer is first composed.
    val isRunning = remember { mutableStateOf(true) }
    val listState = rememberLazyListState()

    // Collected with lifecycle awareness, so index changes stop reaching the composition while the
    // lifecycle is below STARTED.
    val currentStoryIndex = state.currentStoryIndex.collectAsStateWithLifecycle()

    // Handle story scrolling
    HandleStoryScrolling(listState, currentStoryIndex.value, animateTransition)

    // Animate current story progress
    LaunchedEffect(state, isRunning.value) {
        // The effect is keyed on the running flag, so a flip cancels the suspended animate() call
        // and a return to true starts a new call; whether progress resumes or restarts depends on
        // animate().
        if (isRunning.value) {
            state.animate()
        }
    }

    // safeDrawing insets keep the top bar and pages clear of system bars and display cutouts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top bar with progress indicators and control buttons
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            storyCount = state.stories.size,
            currentStoryIndex = currentStoryIndex.value,
            progress = state.currentStoryProgress.value.toFloat(),
            startBtn = { topStartBtn?.invoke(this, state.stories[currentStoryIndex.value].id) },
            endBtn = { topEndBtn?.invoke(this, state.stories[currentStoryIndex.value].id) }
        )

        LazyRow(
            modifier = Modifier.pointerInput(Unit) {
                // Only onPress is handled; tryAwaitRelease suspends until the finger lifts or the
                // gesture is cancelled, and either way the flag is set back to true.
                detectTapGestures(
                    onPress = {
                        // Pause the story while it is pressed
                        isRunning.value = false
                        tryAwaitRelease()
                        isRunning.value = true
                    }
                )
            },
            state = listState
        ) {
            // Handle each story content
            state.stories.forEach { story ->
                item {
                    // fillParentMaxSize makes each page as large as the row's viewport, so
                    // scrolling to an item index shows exactly that one story.
                    Box(modifier = Modifier.fillParentMaxSize()) {
                        // The scope object is remembered per page, so the slot receiver stays the
                        // same across recompositions.
                        val scope = remember {
                            object : UiStoryViewerContentSlotDefaultsScope {}
                        }
                        storyContent(scope, story.id)
                    }
                }
            }
        }
    }
}

/**
 * Lays out the optional start slot, the progress segments and the optional end slot in one row,
 * and hands both slots the same remembered scope object.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    storyCount: Int,
    currentStoryIndex: Int,
    progress: Float,
    startBtn: (@Composable  UiStoryViewerTopAppBarSlotDefaultsScope.() -> Unit)? = null,
    endBtn: (@Composable UiStoryViewerTopAppBarSlotDefaultsScope.() -> Unit)? = null,
) {
    // Each section present takes weight 1. With both buttons, the indicators get a third of the
    // width; with no buttons, they fill the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val scope = remember {
            object : UiStoryViewerTopAppBarSlotDefaultsScope {}
        }

        // Start button
        startBtn?.let {
            StartButtonSection(Modifier.weight(1f), scope, it)
        }

        // Progress indicators for each story
        ProgressIndicatorsSection(
            modifier = Modifier
                .weight(1f)
                .sizeIn(minHeight = 48.dp),
            storyCount = storyCount,
            currentStoryIndex = currentStoryIndex,
            progress = progress
        )

        // End button
        endBtn?.let {
            EndButtonSection(Modifier.weight(1f), scope, it)
        }
    }
}

/**
 * Wraps the start slot in a box that pins its content to the start edge.
 */
@Composable
private fun StartButtonSection(
    modifier: Modifier,
    scope: UiStoryViewerTopAppBarSlotDefaultsScope,
    content: @Composable UiStoryViewerTopAppBarSlotDefaultsScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        content(scope)
    }
}

@Composable
private fun ProgressIndicatorsSection(
    modifier: Modifier,
    storyCount: Int,
    currentStoryIndex: Int,
    progress: Float,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each segment's fill depends on its position relative to the current index: for example,
        // with 4 stories, index 2 and progress 0.3, the segments read 1, 1, 0.3, 0.
        repeat(storyCount) { index ->
            key(index) {
                // Calculate progress for current story segment
                val indicatorProgress = when {
                    index < currentStoryIndex -> 1f // Previous stories are complete
                    index == currentStoryIndex -> progress // Current story shows animating progress
                    else -> 0f // Future stories have no progress
                }

                // Every indicator has weight 1, so all segments share the row width equally.
                UiLinearProgressIndicator(
                    progress = indicatorProgress,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    progressColor = UiTheme.colors.accent
                )
            }
        }
    }
}

/**
 * Wraps the end slot in a box that pins its content to the end edge.
 */
@Composable
private fun EndButtonSection(
    modifier: Modifier,
    scope: UiStoryViewerTopAppBarSlotDefaultsScope,
    content: @Composable UiStoryViewerTopAppBarSlotDefaultsScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        content(scope)
    }
}

/**
 * Keeps the page row in step with the current story index, either animating or jumping.
 */
@Composable
private fun HandleStoryScrolling(
    listState: LazyListState,
    currentStoryIndex: Int,
    animateTransition: Boolean,
) {
    // Keyed only on the index, so it also scrolls to the starting index on first composition,
    // while a change to animateTransition alone does not trigger a scroll.
    LaunchedEffect(currentStoryIndex) {
        if (animateTransition) {
            listState.animateScrollToItem(currentStoryIndex)
        } else {
            listState.scrollToItem(currentStoryIndex)
        }
    }
}
