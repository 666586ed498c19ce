/*
 * Shows one progress segment that fills from 0 to 100 over a set time. startProgress drops any
 * earlier animator and runs a linear one on the bar's progress. The callback hears when it starts
 * and ends. pauseProgress and resumeProgress act on that animator. setMin and setMax jump to 0 or
 * 100 and stop the animator, then report finishing themselves, while the WithoutCallback variants
 * stay silent. setDuration and setStartOffset only take effect at the next startProgress.
 */
package com.avast.android.ui.view.storyviewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.avast.android.ui.databinding.UiPausableProgressBinding
import com.avast.android.ui.utils.ColorUtils

class PausableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiPausableProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null before the first startProgress and after clear.
     */
    private var animation: Animator? = null
    private var duration = DEFAULT_STORY_SEGMENT_DURATION
    private var startOffset = DEFAULT_STORY_SEGMENT_START_OFFSET

    private var progressCallback: ProgressCallback? = null

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setStartOffset(startOffset: Long) {
        this.startOffset = startOffset
    }

    fun setProgressBarColor(@ColorInt color: Int) {
        binding.progressBar.progressDrawable = ColorUtils.setTintForDrawable(binding.progressBar.progressDrawable, color)
    }

    fun setCallback(callback: ProgressCallback) {
        this.progressCallback = callback
    }

    fun setMax() {
        setMaxWithoutCallback()
        // This explicit call is the only finish report, since setMaxWithoutCallback detached the
        // animator's listeners first.
        progressCallback?.onFinishProgress()
    }

    fun setMin() {
        setMinWithoutCallback()
        progressCallback?.onFinishProgress()
    }

    fun setMinWithoutCallback() {
        binding.progressBar.progress = 0
        // Listeners are detached before cancel, because cancel would otherwise fire onAnimationEnd
        // and report finishing a second time.
        animation?.removeAllListeners()
        animation?.cancel()
    }

    fun setMaxWithoutCallback() {
        binding.progressBar.progress = 100
        animation?.removeAllListeners()
        animation?.cancel()
    }

    fun startProgress() {
        // Prevents an old animator from running alongside the new one or sending its end callback
        // later.
        clear()

        animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
            // The offset is taken out of the total. With the defaults the bar waits 200 ms, then
            // fills over 5800 ms, ending 6000 ms after start.
            duration = this@PausableProgressBar.duration - startOffset
            startDelay = startOffset
            interpolator = LinearInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    progressCallback?.onStartProgress()
                }

                override fun onAnimationEnd(animation: Animator) {
                    progressCallback?.onFinishProgress()
                }
            })
            start()
        }
    }

    /**
     * Does nothing when no animation has been started or after clear.
     */
    fun pauseProgress() {
        animation?.pause()
    }

    fun resumeProgress() {
        animation?.resume()
    }

    fun clear() {
        animation?.removeAllListeners()
        animation?.cancel()
        animation = null
    }

    interface ProgressCallback {
        fun onStartProgress()

        fun onFinishProgress()
    }

    companion object {
        /**
         * Both values are milliseconds, as Animator duration and startDelay expect.
         */
        const val DEFAULT_STORY_SEGMENT_DURATION = 6000L
        const val DEFAULT_STORY_SEGMENT_START_OFFSET = 200L
    }
}
