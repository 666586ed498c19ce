/*
 * Runs a looping pulse animation on two stacked images around a centred icon. Each start of the
 * first animator schedules the second one 900 ms later, and the first one restarts itself when it
 * ends. Drawing kicks the loop off whenever it is idle. Detaching stops the restart, drops pending
 * posts and cancels both animators.
 */
package com.pritario.feature.identity.screens.customview

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlPulsingLoaderLayoutBinding
import kotlin.jvm.JvmOverloads

class PulsingLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: LlPulsingLoaderLayoutBinding = LlPulsingLoaderLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds only the delayed start of the second animator, so clearing it on detach removes
     * exactly those pending posts.
     */
    private val mHandler: Handler = Handler()
    private val animatorSet1: AnimatorSet =
        AnimatorInflater.loadAnimator(context, R.animator.ll_pulse) as AnimatorSet
    private val animatorSet2: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.ll_pulse) as AnimatorSet
    /**
     * Set before the animators are cancelled on detach, because cancelling also fires
     * `onAnimationEnd`, which would otherwise restart the loop.
     */
    private var detached = false

    init {
        animatorSet1.setTarget(binding.llImageView1)
        animatorSet2.setTarget(binding.llImageView2)
        animatorSet1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // This offset keeps the two pulses out of phase; a new delay is queued on every
                // cycle of the first animator.
                mHandler.postDelayed({ animatorSet2.start() }, 900L)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!detached) animatorSet1.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // An empty click listener makes the loader clickable, so it consumes taps instead of
        // letting them reach views beneath it.
        setOnClickListener {}
        elevation = resources.getDimension(R.dimen.ll_dp_100)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // layout2 = layout1 / 140%
        val layout1Size = resources.getDimension(R.dimen.ll_pulsing_loader_size)
        // With a loader size of 140 px in a 300 px square, the offset is 20 and both images span
        // 100..200, so each image is 100 px wide: the size divided by 1.4.
        val offset = (layout1Size * (1.0 / 7)).toInt() // a seventh of the loader size
        binding.llImageView1.layout(
            (width - layout1Size).toInt() / 2 + offset,
            (height - layout1Size).toInt() / 2 + offset,
            (width + layout1Size).toInt() / 2 - offset,
            (height + layout1Size).toInt() / 2 - offset
        )
        binding.llImageView2.layout(
            (width - layout1Size).toInt() / 2 + offset,
            (height - layout1Size).toInt() / 2 + offset,
            (width + layout1Size).toInt() / 2 - offset,
            (height + layout1Size).toInt() / 2 - offset
        )

        // With the same 140 px size, the icon box is 50 by 50 centred at 125..175: half of
        // size/1.4 wide, and size/1.4/2 tall.
        val iconWidth = (resources.getDimension(R.dimen.ll_pulsing_loader_size) / 1.4f)
        val iconHeight = (resources.getDimension(R.dimen.ll_pulsing_loader_size) / 1.4f) / 2
        val iconLeft = ((width - iconWidth / 2) / 2).toInt()
        val iconTop = ((height - iconHeight) / 2).toInt()
        val iconRight = width - iconLeft
        val iconBottom = (height - iconTop)
        binding.llIcon.layout(iconLeft, iconTop, iconRight, iconBottom)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
    }

    override fun onDetachedFromWindow() {
        // Set before cancelling, so the end callback triggered by `cancel()` does not restart
        // `animatorSet1`.
        detached = true
        mHandler.removeCallbacksAndMessages(null)
        animatorSet1.cancel()
        animatorSet2.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // This starts the first cycle and also restarts the loop after reattachment, because
        // drawing happens once the view is shown again; it is skipped in the layout editor
        // preview.
        if (!animatorSet1.isRunning && !isInEditMode) {
            animatorSet1.start()
        }
    }
}
