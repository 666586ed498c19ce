/*
 * Drives a story viewer from a list of timed stories, the index of the current story and a
 * progress value that animates from 0 to 1. animate() runs until its coroutine is cancelled,
 * animating each story and advancing when progress reaches 1, while skipToNext and
 * rewindToPrevious change the index directly. Each move resets progress to 0 and emits an event
 * carrying the id of the story being left.
 */
package com.avast.android.ui.compose.components.storyviewer.data

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlin.math.roundToInt

object UiStoryViewer {

    @Stable
    data class State(
        val stories: ImmutableList<Story>,
        val endWithTap: Boolean = false
    ) {
        /**
         * Shared by animate(), which drives it towards 1, and goToStoryIndex, which snaps it back
         * to 0.
         */
        private val progressAnimation = Animatable(0f)
        val currentStoryProgress: androidx.compose.runtime.State<Float> = progressAnimation.asState()
        var currentStoryIndex = MutableStateFlow(0)

        /**
         * With replay 1, a collector that subscribes late still gets the latest event, and the
         * unlimited extra buffer lets the non-suspending tryEmit calls below hand off events
         * without suspending.
         */
        private val _events = MutableSharedFlow<Event>(
            replay = 1,
            extraBufferCapacity = Channel.UNLIMITED,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
        val events: Flow<Event> = _events

        /**
         * Skips to next [Story].
         *
         * The [events] flow is then notified with a [Event.Skipped] event.
         *
         * @return [Boolean] indicating if there was a next story.
         * If [endWithTap] is set to true, it will return true if there was no next story
         * and notify the [events] shared flow with [Event.ViewerCompleted].
         */
        suspend fun skipToNext(): Boolean {
            // On the last story the next index equals stories.size, e.g. 3 with three stories,
            // which is outside 0..2.
            val canGoToNext = (currentStoryIndex.value + 1) in stories.indices
            return if (canGoToNext) {
                goToNext { _events.tryEmit(Event.Skipped(it)) }
                true
            } else {
                if (endWithTap) {
                    _events.tryEmit(Event.ViewerCompleted)
                }
                // Returning endWithTap reports whether the tap was handled even though the index
                // did not change.
                endWithTap
            }
        }

        /**
         * Rewinds to the previous [Story].
         *
         * The [events] flow is then notified with a [Event.Rewind] event.
         *
         * @return [Boolean] indicating if there was a previous story or not.
         */
        suspend fun rewindToPrevious(): Boolean {
            // On the first story this checks -1, so the method returns false and emits nothing.
            val canGoToPrevious = (currentStoryIndex.value - 1) in stories.indices
            return if (canGoToPrevious) {
                goToPrevious { _events.tryEmit(Event.Rewind(it)) }
                true
            } else {
                false
            }
        }

        internal suspend fun animate() {
            // mapLatest cancels the running animation whenever the index changes, so a skip or
            // rewind restarts timing for the new story.
            currentStoryIndex
                .mapLatest { index ->
                    val story = stories[index]
                    progressAnimation.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = (story.duration * (1 - progressAnimation.value)).roundToInt(),
                            easing = LinearEasing
                        )
                    )

                    val canGoToNext = (currentStoryIndex.value + 1) in stories.indices
                    if (canGoToNext) {
                        goToNext { _events.tryEmit(Event.Completed(it)) }
                    } else {
                        _events.tryEmit(Event.ViewerCompleted)
                    }
                }
                .collect()
        }

        private suspend fun goToStoryIndex(index: Int, onClosing: (String) -> Unit) {
            // The story is read before the index changes so that the event names the story being
            // left.
            val exitingStory = stories[currentStoryIndex.value]
            currentStoryIndex.value = index
            progressAnimation.snapTo(0f)
            onClosing(exitingStory.id)
        }

        private suspend fun goToNext(onClosing: (String) -> Unit) {
            goToStoryIndex(currentStoryIndex.value + 1, onClosing)
        }

        private suspend fun goToPrevious(onClosing: (String) -> Unit) {
            goToStoryIndex(currentStoryIndex.value - 1, onClosing)
        }
    }

    @Immutable
    data class Story(
        val id: String,
        val duration: Long = 3_000L,
    )

    sealed class Event {
        data class Completed(val storyId: String) : Event()
        data class Skipped(val storyId: String) : Event()
        data class Rewind(val storyId: String) : Event()
        object ViewerCompleted : Event()
    }
}
