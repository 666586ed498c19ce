/*
 * Draws a looping two-ring pulse behind a centred icon. The first animator set animates imageView1
 * and, through its listener, starts the second set on imageView2 900 ms after each start and
 * restarts itself on each end. Drawing starts the loop, detaching cancels it, and reattaching
 * restores the listener.
 */
package com.rendavia.itps.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.rendavia.itps.core.ui.R
import com.rendavia.itps.core.ui.databinding.ItpsCorePulsingLoaderLayoutBinding

/**
 * Progress component based on pulsing animation
 *
 */
class PulsingLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val animatorSet1 = AnimatorInflater.loadAnimator(context, R.animator.itps_core_pulse_animator) as AnimatorSet
    private val animatorSet2 = AnimatorInflater.loadAnimator(context, R.animator.itps_core_pulse_animator) as AnimatorSet
    private val binding = ItpsCorePulsingLoaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val pulseListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Posting on the icon delays the second ring by 900 ms on every cycle.
            binding.icon.postDelayed({ animatorSet2.start() }, 900)
        }

        override fun onAnimationEnd(animation: Animator) {
            animatorSet1.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    init {
        animatorSet1.setTarget(binding.imageView1)
        animatorSet2.setTarget(binding.imageView2)

        animatorSet1.addListener(pulseListener)

        // Setting a click listener makes the loader clickable, so taps on it are consumed rather
        // than reaching views beneath.
        this.setOnClickListener { /*nop*/ }
        this.elevation = resources.getDimension(com.avast.android.ui.R.dimen.grid_25)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val defaultSize = resources.getDimension(com.avast.android.ui.R.dimen.grid_20)
        // With a 70 px grid_20, offset is 10 and each ring is a centred 50 px square; in a 200 px
        // wide view it spans 65 + 10 = 75 to 135 - 10 = 125.
        val offset = (defaultSize * (1.0 / 7)).toInt()
        binding.imageView1.layout(
            (width - defaultSize).toInt() / 2 + offset,
            (height - defaultSize).toInt() / 2 + offset,
            (width + defaultSize).toInt() / 2 - offset,
            (height + defaultSize).toInt() / 2 - offset
        )
        binding.imageView2.layout(
            (width - defaultSize).toInt() / 2 + offset,
            (height - defaultSize).toInt() / 2 + offset,
            (width + defaultSize).toInt() / 2 - offset,
            (height + defaultSize).toInt() / 2 - offset
        )
        // place icon
        val defaultSize2 = resources.getDimension(com.avast.android.ui.R.dimen.grid_20) / 1.4f
        // With a 70 px grid_20, defaultSize2 is 50, and a 200 px width gives l1 = 87, so the icon
        // spans 87 to 113.
        val l1 = ((width - (defaultSize2 / 2)) / 2).toInt()
        val t1 = ((height - (defaultSize2 / 2)) / 2).toInt()
        binding.icon.layout(l1, t1, width - l1, height - t1)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Checked on every draw, so the first frame starts the loop.
        if (!animatorSet1.isRunning) {
            animatorSet1.start()
        }
    }

    fun destroyAnimation() {
        // Removing listeners first keeps the end callback that cancel fires from restarting the
        // loop after the view is gone.
        animatorSet1.removeAllListeners()
        animatorSet1.cancel()
        animatorSet2.cancel()
        animatorSet2.removeAllListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // destroyAnimation strips every listener on detach; without re-adding it here, the loop
        // would stop after one pass once the view is reattached.
        if (animatorSet1.listeners?.contains(pulseListener) != true) {
            animatorSet1.addListener(pulseListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnimation()
    }
}
