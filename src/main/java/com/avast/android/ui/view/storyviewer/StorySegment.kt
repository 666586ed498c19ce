/*
 * Pairs one story's content with its button, which defaults to none.
 */
package com.avast.android.ui.view.storyviewer

data class StorySegment(
    val storyData: StoryData,
    val storyButton: StoryButton = StoryButton.None,
)
