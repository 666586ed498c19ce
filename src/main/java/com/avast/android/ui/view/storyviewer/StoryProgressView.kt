/*
 * Draws a row of timed progress segments for a story viewer and controls which segment is playing.
 * createProgressBars builds one PausableProgressBar per segment, with spacer views between them,
 * and wires each bar to a callback. That callback records the current index when a bar starts and
 * chooses the next step when it finishes. skip and rewind set a flag and push the current bar to
 * its end or start, and the finish callback then moves forward, moves back, or reports completion
 * to the StoryListener. createProgressBars must run before startStory, and skip, rewind, pause and
 * resume do nothing until a bar has started.
 */
package com.avast.android.ui.view.storyviewer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.avast.android.ui.R
import com.avast.android.ui.utils.AccessibilityUtils

@SuppressLint("CustomViewStyleable")
class StoryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val spaceLayoutParams: LayoutParams =
        LayoutParams(resources.getDimensionPixelSize(R.dimen.grid_2), LayoutParams.WRAP_CONTENT)

    /**
     * Set by a skip and cleared by the next non-rewind finish; while it is set, further skip and
     * rewind calls are ignored.
     */
    private var isSkipStarted: Boolean = false
    /**
     * Makes the next finish callback step back one segment instead of advancing.
     */
    private var isRewindStarted: Boolean = false
    /**
     * Set each time the last segment finishes.
     */
    private var isComplete: Boolean = false
    private val progressBars = mutableListOf<PausableProgressBar>()
    private var storyListener: StoryListener? = null
    /**
     * Index of the bar that last reported onStartProgress; -1 means nothing has started yet.
     */
    private var segmentIndex = -1
    private var autoCompleteStory = true

    // 0 means no custom color has been set
    @ColorInt
    private var progressBarColor = 0
    /**
     * When this is false, or TalkBack is on, a finished segment does not start the next one, and
     * skip moves on directly instead.
     */
    var autoAdvance = true

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun createProgressBars(count: Int, duration: Long = 6000L, startOffset: Long = 200L) {
        // Replaces all existing bars; for a count of 3 the children are bar, space, bar, space,
        // bar.
        if (count > 5) throw IllegalArgumentException("A story cannot contain more than 5 segments")
        progressBars.clear()
        removeAllViews()

        // Add progress bar for each segment and space in between individual segments
        (0 until count).forEach { index ->
            createProgressBar().apply {
                setDuration(duration)
                setStartOffset(startOffset)
                setCallback(callback(index))
                // Re-applies a color set earlier through setProgressColor, so rebuilt bars keep
                // it.
                if (progressBarColor != 0) {
                    setProgressBarColor(progressBarColor)
                }
            }.also { progressBar ->
                progressBars.add(progressBar)
                addView(progressBar)
                if (index + 1 < count) {
                    addView(createSpace())
                }
            }
        }
    }

    private fun createProgressBar(): PausableProgressBar {
        return PausableProgressBar(context).apply {
            // Sets gravity on this layout, not on the new bar.
            this@StoryProgressView.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        }
    }

    private fun createSpace(): View {
        return View(context).apply {
            // Every spacer shares this one grid_2-wide layout params instance.
            layoutParams = spaceLayoutParams
        }
    }

    fun setStoryListener(storyListener: StoryListener?) {
        this.storyListener = storyListener
    }

    fun skip() {
        skipInternal(false)
    }

    fun skipOrFinish() {
        skipInternal(true)
    }

    // This could be called by custom input (e.g. button), or as a forced change to next segment on completion of current
    private fun skipInternal(force: Boolean) {
        // After completion only the forced variant gets past this check, so skipOrFinish can still
        // act on the last segment.
        if (isActionsDisabled() || (force.not() && isComplete)) return
        isSkipStarted = true
        progressBars[segmentIndex].setMax()
        // Here the finish callback will not advance, so skip starts the next segment itself; on
        // the last segment nothing new starts.
        if (AccessibilityUtils.isTalkbackEnabled(context) || autoAdvance.not()) {
            val nextIndex = segmentIndex + 1
            if (nextIndex <= (progressBars.size - 1)) changeStorySegment(nextIndex)
        }
    }

    fun rewind() {
        if (isActionsDisabled()) return
        // Clears completion, so the last segment has to finish again before it counts as complete.
        isComplete = false
        isRewindStarted = true
        progressBars[segmentIndex].setMin()
    }

    private fun isActionsDisabled(): Boolean {
        return isSkipStarted || isRewindStarted || segmentIndex < 0
    }

    private fun callback(index: Int): PausableProgressBar.ProgressCallback {
        return object : PausableProgressBar.ProgressCallback {
            override fun onStartProgress() {
                segmentIndex = index
            }

            override fun onFinishProgress() {
                // Steps back one segment unless already at 0, resets that bar silently, and
                // restarts from it; rewinding on segment 2 leaves bar 0 full and restarts bar 1.
                if (isRewindStarted) {
                    val newIndex = segmentIndex - 1
                    if (newIndex >= 0) {
                        segmentIndex--
                        progressBars[segmentIndex].setMinWithoutCallback()
                    }
                    changeStorySegment(segmentIndex)
                    isRewindStarted = false
                    return
                }
                val nextIndex = segmentIndex + 1
                if (nextIndex <= (progressBars.size - 1)) {
                    if (AccessibilityUtils.isTalkbackEnabled(context).not() && autoAdvance) {
                        changeStorySegment(nextIndex)
                    }
                } else {
                    // Without auto-completion, the listener is notified only once the last segment was already finished before
                    if (autoCompleteStory || isComplete) storyListener?.onComplete()
                    isComplete = true
                }
                // Runs after every non-rewind finish, re-enabling skip and rewind.
                isSkipStarted = false
            }
        }
    }

    private fun changeStorySegment(index: Int) {
        // The listener hears the new index before that segment's bar starts.
        storyListener?.onChange(index)
        startStoryProgress(index)
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressBarColor = color
        progressBars.forEach { it.setProgressBarColor(color) }
    }

    fun startStory(positionOffset: Int = 0, autoCompleteStory: Boolean = true) {
        this.autoCompleteStory = autoCompleteStory
        startStoryProgress(positionOffset)
    }

    private fun startStoryProgress(positionOffset: Int) {
        // Bars before the offset are filled without callbacks, the bar at the offset starts, and
        // later bars are cleared; an offset of 2 with 4 bars gives full, full, running, empty.
        progressBars.forEachIndexed { i, progressBar ->
            when (i) {
                in 0 until positionOffset -> progressBar.setMaxWithoutCallback()
                positionOffset -> progressBar.startProgress()
                else -> progressBar.clear()
            }
        }
    }

    fun destroy() {
        progressBars.forEach { it.clear() }
    }

    fun pause() {
        if (segmentIndex < 0) return
        progressBars[segmentIndex].pauseProgress()
    }

    fun resume() {
        if (segmentIndex < 0) return
        progressBars[segmentIndex].resumeProgress()
    }

    /**
     * Stays -1 until a segment has started.
     */
    val storyIndex get() = segmentIndex

    interface StoryListener {
        fun onChange(position: Int)
        fun onComplete()
    }
}
