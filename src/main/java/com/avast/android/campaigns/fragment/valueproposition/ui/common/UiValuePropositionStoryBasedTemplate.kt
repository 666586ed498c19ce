/*
 * Shows a list of value-proposition slides as an auto-advancing story viewer with top and bottom
 * navigation. Each slide becomes a story whose id is its slideshow position as text, and that id
 * is later used to find the slide again for every rendered page. Viewer events are tracked and may
 * end the flow, bottom buttons step back or forward and exit at either end, and top buttons either
 * skip the flow or open a deeplink. The caller's content lambda draws each page body from a page
 * state built from the slide.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.campaigns.fragment.valueproposition.data.ValuePropositionStoryBasedTemplatePageState
import com.avast.android.campaigns.fragment.valueproposition.data.ValuePropositionStoryBasedTemplatePageState.IllustrationSize.Companion.toIllustrationSize
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.ExitReason
import com.avast.android.campaigns.model.valueproposition.ValuePropositionNavAction
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.model.valueproposition.isTextStyle
import com.avast.android.campaigns.model.valueproposition.orDefault
import com.avast.android.ui.compose.components.storyviewer.data.UiStoryViewer
import com.avast.android.ui.compose.components.storyviewer.ui.TextBtn
import com.avast.android.ui.compose.components.storyviewer.ui.UiStoryViewer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@Composable
fun UiValuePropositionStoryBasedTemplate(
    slides: List<ValuePropositionSlide>,
    onExit: (ExitReason) -> Unit,
    onDeeplink: (String) -> Unit,
    tracker: ValuePropositionTracker,
    content: @Composable ColumnScope.(state: ValuePropositionStoryBasedTemplatePageState) -> Unit
) {
    // Without a next button on the last slide, the viewer completing ends the flow
    val isLastWithoutNextButton = slides.last().bottomNavigation?.nextText.isNullOrBlank()

    // Keyed on nothing, so the stories are built once and later changes to slides do not reach the
    // viewer.
    val viewerState = remember {
        UiStoryViewer.State(
            slides.map { it.toStory() }.toImmutableList(),
            isLastWithoutNextButton
        )
    }

    // Collects viewer events for as long as this state stays in composition; a rewind is tracked
    // as "prev" and a skip as "next".
    LaunchedEffect(viewerState) {
        viewerState.events.collect {
            when {
                it is UiStoryViewer.Event.Rewind -> {
                    tracker.trackCta("prev")
                }

                it is UiStoryViewer.Event.Skipped -> {
                    tracker.trackCta("next")
                }

                // If the last slide has a next button, reaching the end does nothing here, and the
                // flow only ends when that button is pressed.
                it is UiStoryViewer.Event.ViewerCompleted && isLastWithoutNextButton -> {
                    onExit(ExitReason.Complete)
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    val scope = rememberCoroutineScope()
    val goBackToPreviousStory: () -> Unit = {
        scope.launch {
            // Back on the first story leaves the flow with Skip, since there is nothing to rewind
            // to.
            if (viewerState.currentStoryIndex.value == 0) {
                onExit(ExitReason.Skip)
            } else {
                viewerState.rewindToPrevious()
            }
        }
    }
    val proceedToNextStory: () -> Unit = {
        scope.launch {
            // With three stories, index 2 equals lastIndex 2, so next exits with Complete instead
            // of skipping.
            if (viewerState.currentStoryIndex.value == viewerState.stories.lastIndex) {
                onExit(ExitReason.Complete)
            } else {
                viewerState.skipToNext()
            }
        }
    }

    // Keyed on both callbacks, so the handler is rebuilt only when one of them changes and stays
    // in step with the latest ones.
    val handleAction = remember(onExit, onDeeplink) {
        { action: ValuePropositionNavAction ->
            when (val inner = action.action) {
                is ValuePropositionNavAction.Action.Skip -> onExit(ExitReason.Skip)
                is ValuePropositionNavAction.Action.Deeplink -> onDeeplink(inner.deeplink)
            }
        }
    }

    StoryViewer(viewerState, slides, handleAction, goBackToPreviousStory, proceedToNextStory, content)
}

@Composable
private fun StoryViewer(
    state: UiStoryViewer.State,
    slides: List<ValuePropositionSlide>,
    handleAction: (ValuePropositionNavAction) -> Unit,
    goBackToPreviousStory: () -> Unit,
    proceedToNextStory: () -> Unit,
    content: @Composable ColumnScope.(state: ValuePropositionStoryBasedTemplatePageState) -> Unit
) {
    // Each slot finds its slide by matching the story id from toStory. first() throws if no
    // position matches, and if positions repeat, the first match wins.
    UiStoryViewer(
        state = state,
        topStartBtn = { storyId ->
            val slide = slides.first { it.slideshow.position.toString() == storyId }
            slide.topNavigation?.actionStart?.let { action ->
                TextBtn(text = action.text) { handleAction(action) }
            }
        },
        topEndBtn = { storyId ->
            val slide = slides.first { it.slideshow.position.toString() == storyId }
            slide.topNavigation?.actionEnd?.let { action ->
                TextBtn(text = action.text) { handleAction(action) }
            }
        },
    ) { storyId ->
        val slide = slides.first { it.slideshow.position.toString() == storyId }
        // Built on every composition of the page, and throws through toState when the slide has no
        // analytics slideId.
        val pageState = slide.toState()
        StoryPageView(
            state = pageState,
            onStartButtonClick = goBackToPreviousStory,
            onEndButtonClick = proceedToNextStory,
            content = content
        )
    }
}

@Composable
private fun StoryPageView(
    state: ValuePropositionStoryBasedTemplatePageState,
    onStartButtonClick: () -> Unit,
    onEndButtonClick: () -> Unit,
    content: @Composable ColumnScope.(ValuePropositionStoryBasedTemplatePageState) -> Unit
) {
    // SpaceBetween keeps the content at the top and pushes the button row to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner Column is passed as the receiver so that the content's own children lay
            // out in this centred column.
            content(this, state)
        }

        // The row is left out only when both texts are null, so a slide with only a next button
        // still shows the row.
        if (state.buttonEndText != null || state.buttonStartText != null) {
            ValuePropositionTemplateBottomButtonRow(
                state.buttonTextStyle,
                startButtonText = state.buttonStartText,
                endButtonText = state.buttonEndText,
                onStartButtonClick = onStartButtonClick,
                onEndButtonClick = onEndButtonClick
            )
        }
    }
}

/**
 * A duration of 5 seconds becomes 5000 ms. A missing duration is replaced by orDefault before the
 * conversion.
 */
private fun ValuePropositionSlide.toStory(): UiStoryViewer.Story {
    return UiStoryViewer.Story(
        id = this.slideshow.position.toString(),
        duration = TimeUnit.SECONDS.toMillis(this.slideshow.duration.orDefault().toLong())
    )
}

/**
 * A missing bottomNavigation leaves both button texts null and sets buttonTextStyle to false.
 */
private fun ValuePropositionSlide.toState(): ValuePropositionStoryBasedTemplatePageState {
    return ValuePropositionStoryBasedTemplatePageState(
        slideId = requireNotNull(analytics?.slideId),
        title = title?.text,
        body = body?.text,
        illustrationSize = illustration.size.toIllustrationSize(),
        illustrationUrl = illustration.path,
        buttonStartText = bottomNavigation?.prevText,
        buttonEndText = bottomNavigation?.nextText,
        buttonTextStyle = bottomNavigation?.isTextStyle() ?: false
    )
}
