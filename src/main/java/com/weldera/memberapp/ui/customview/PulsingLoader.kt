/*
 * Full-cover loading overlay that pulses two stacked images around a centred icon. Two copies of
 * the same pulse animator drive imageView1 and imageView2: each start of the first copy schedules
 * the second 900 ms later, and each end restarts the first, so the pulses loop offset from each
 * other. Drawing starts the loop, detaching tears it down, and re-attaching restores the listener
 * that keeps it looping.
 */
package com.weldera.memberapp.ui.customview

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.PulsingLoaderLayoutBinding

internal class PulsingLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val animatorSet1 = AnimatorInflater.loadAnimator(context, R.animator.pulse) as AnimatorSet
    private val animatorSet2 = AnimatorInflater.loadAnimator(context, R.animator.pulse) as AnimatorSet
    private val binding = PulsingLoaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only animatorSet1 carries this listener; animatorSet2 is started by it and never restarts
     * itself.
     */
    private val pulseListener = object: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.icon.postDelayed({ animatorSet2.start() }, 900)
        }

        // Restarting here is what makes the pulse loop forever until the listener is removed.
        override fun onAnimationEnd(animation: Animator) {
            animatorSet1.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    init {
        animatorSet1.setTarget(binding.imageView1)
        animatorSet2.setTarget(binding.imageView2)
        animatorSet1.addListener(pulseListener)
        // Swallows clicks so they don't reach views underneath the loader
        setOnClickListener {

        }
        // A high elevation makes the loader draw over sibling views.
        elevation = resources.getDimension(R.dimen.dim_100)
    }

    /**
     * Places children by hand instead of using RelativeLayout rules: both pulse images share one
     * centred square, and the icon is centred over them.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = resources.getDimension(R.dimen.pulsing_loader_size)
        // Inset trims each side of the pulse square; with pulsing_loader_size 100 px the inset is
        // 14 px, so each image spans 72 px.
        val inset = (width * 0.14285714285714285).toInt()
        binding.imageView1.layout(
            (this.width - width).toInt() / 2 + inset,
            (height - width).toInt() / 2 + inset,
            (this.width + width).toInt() / 2 - inset,
            (height + width).toInt() / 2 - inset
        )
        binding.imageView2.layout(
            (this.width - width).toInt() / 2 + inset,
            (height - width).toInt() / 2 + inset,
            (this.width + width).toInt() / 2 - inset,
            (height + width).toInt() / 2 - inset
        )

        // With pulsing_loader_size 140 px, iconWidth is 100 and iconHeight 50; in a 300 px square
        // view iconX = (300 − 50) / 2 = 125 and iconY = 125, so the icon spans 125..175 on both
        // axes.
        val iconWidth = (resources.getDimension(R.dimen.pulsing_loader_size) / 1.4f)
        val iconHeight = (resources.getDimension(R.dimen.pulsing_loader_size) / 1.4f) / 2
        val iconX = (this.width - iconWidth / 2) / 2
        val iconY = (height - iconHeight) / 2
        binding.icon.layout((iconX).toInt(), (iconY).toInt(), (this.width - iconX).toInt(), (height - iconY).toInt())

    }

    /**
     * Runs on every draw, so the loop starts on the first frame and restarts after a cancel
     * whenever the view is redrawn.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!animatorSet1.isRunning) {
            animatorSet1.start()
        }
    }

    /**
     * Listeners are removed before cancel because cancel also reports the end of the animation,
     * and pulseListener would then start animatorSet1 again.
     */
    fun destroyAnimation() {
        animatorSet1.removeAllListeners()
        animatorSet1.cancel()
        animatorSet2.cancel()
        animatorSet2.removeAllListeners()
    }

    /**
     * Restores the listener that destroyAnimation removed on the last detach; the contains check
     * stops it being added twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animatorSet1.listeners?.contains(pulseListener) != true) {
            animatorSet1.addListener(pulseListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnimation()
    }
}
