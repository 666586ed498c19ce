/*
 * Horizontal step indicator built as a ConstraintLayout that holds one ProgressBar and, on top of
 * it, one small square ConstraintLayout for each step. The init block reads drawables and the step
 * size, which are required, and text colors, which are optional, from styled attributes, then
 * gives the layout an id and adds the bar. setProgress is the only public entry point. It hides
 * the view and checks the step list; for a valid list it removes the old step views, sets the
 * bar's fill to the in-progress step's share of the way, adds a view per step and shows the layout
 * again. An invalid list leaves the view GONE.
 */
package com.avast.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getFloatOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.avast.android.ui.R
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.getResourceIdFromTheme

import kotlin.jvm.JvmOverloads

class StepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved only when first read; init reads it only as the fallback for the default text
     * color, from the UI thread, so no locking is used.
     */
    private val colorOnSurface: Int by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, com.google.android.material.R.attr.colorOnSurface)
    }

    private val colorPrimary: Int by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorPrimary)
    }

    private val stepCompleteImageResourceId: Int
    private val stepSkippedBackgroundImageResourceId: Int
    private val stepInProgressBackgroundImageResourceId: Int
    private val stepPendingBackgroundImageResourceId: Int
    /**
     * Despite the ResourceId suffix, this and the next two fields hold resolved color ints from
     * getColor, not resource ids.
     */
    private val stepInProgressTextColourResourceId: Int
    private val stepSkippedTextColourResourceId: Int
    private val stepTextColourResourceId: Int
    private val progressBarDrawableResId: Int
    private val stepViewDeviceSpecificSizePx: Float
    private val stepViewTextOverlayDeviceSpecificSizePx: Float
    private val underlyingProgressBar: ProgressBar

    init {
        val attributesProcessed =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.StepProgressBar,
                R.attr.uiStepProgressBarStyle,
                defStyleAttr
            )
        // getResourceIdOrThrow throws if the attribute is missing, so the style or the XML must
        // supply every drawable.
        stepCompleteImageResourceId =
            attributesProcessed.getResourceIdOrThrow(R.styleable.StepProgressBar_stepCompleteImageResourceId)
        stepSkippedBackgroundImageResourceId =
            attributesProcessed.getResourceIdOrThrow(R.styleable.StepProgressBar_stepSkippedBackgroundImageResourceId)
        stepInProgressBackgroundImageResourceId =
            attributesProcessed.getResourceIdOrThrow(R.styleable.StepProgressBar_stepInProgressBackgroundImageResourceId)
        stepPendingBackgroundImageResourceId =
            attributesProcessed.getResourceIdOrThrow(R.styleable.StepProgressBar_stepPendingBackgroundImageResourceId)
        stepInProgressTextColourResourceId =
            attributesProcessed.getColor(
                R.styleable.StepProgressBar_stepInProgressTextColourAttrResourceId,
                colorPrimary
            )
        stepSkippedTextColourResourceId =
            attributesProcessed.getColor(
                R.styleable.StepProgressBar_stepSkippedTextColourAttrResourceId,
                colorPrimary
            )
        stepTextColourResourceId =
            attributesProcessed.getColor(
                R.styleable.StepProgressBar_stepTextColourAttrResourceId,
                colorOnSurface
            )
        progressBarDrawableResId =
            attributesProcessed.getResourceIdOrThrow(R.styleable.StepProgressBar_underlyingProgressBarDrawableResourceId)
        // The attribute is a plain float read as dp and converted to pixels here, e.g. 24 at
        // density 2.0 gives 48 px.
        stepViewDeviceSpecificSizePx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                attributesProcessed.getFloatOrThrow(R.styleable.StepProgressBar_stepViewSizeDp),
                context.resources.displayMetrics
            )
        stepViewTextOverlayDeviceSpecificSizePx = stepViewDeviceSpecificSizePx * TEXT_SCALE
        // Must run before buildUnderlyingProgressBar, whose constraints refer to this layout's id.
        initializeProgressBarId()
        underlyingProgressBar = buildUnderlyingProgressBar()
        attributesProcessed.recycle()
    }

    private fun initializeProgressBarId() {
        // -1 is View.NO_ID, so an id set in XML or code is kept.
        if (this.id == -1) {
            this.id = ViewCompat.generateViewId()
        }
    }

    fun setProgress(stateOfSteps: List<StepState>) {
        // Hidden first, so a list that fails the check leaves the view GONE rather than showing
        // stale steps.
        setProgressBarVisibility(false)
        if (canRebuildProgressBar(stateOfSteps)) {
            rebuildProgressBar(stateOfSteps)
            setProgressBarVisibility(true)
        }
    }

    private fun setProgressBarVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    // At least two steps, and either exactly one step in progress or no step in progress and none pending.
    private fun canRebuildProgressBar(stateOfSteps: List<StepState>): Boolean {
        val hasEnoughSteps = { numberOfSteps: Int -> numberOfSteps >= 2 }
        val hasExactlyOneStepInProgress = { steps: List<StepState> ->
            steps.count { it == StepState.IN_PROGRESS } == 1
        }
        val isValidStepSequence = { steps: List<StepState> ->
            hasExactlyOneStepInProgress(steps) ||
                    (!hasExactlyOneStepInProgress(steps) && !steps.contains(StepState.PENDING))
        }
        // Examples: [COMPLETE, IN_PROGRESS, PENDING] passes; [COMPLETE, PENDING] fails (no step in
        // progress but one pending); [COMPLETE, SKIPPED] passes; a one-element list always fails.
        return hasEnoughSteps(stateOfSteps.size) && isValidStepSequence(stateOfSteps)
    }

    private fun rebuildProgressBar(stateOfSteps: List<StepState>) {
        destroyExistingProgressBar()
        buildProgressBar(stateOfSteps)
    }

    private fun destroyExistingProgressBar() {
        // Resets the fill before the old step views go, so the bar starts from zero on each
        // rebuild.
        setUnderlyingProgressBarsProgress(0)
        // Copied to a list so removeView does not change the collection being iterated; only
        // ConstraintLayout children (the step views) are removed, and the ProgressBar stays.
        children.toList().forEach { childView: View ->
            when (childView) {
                is ConstraintLayout -> {
                    removeView(childView)
                }
            }
        }
    }

    private fun buildProgressBar(stateOfSteps: List<StepState>) {
        // Actually the last index, e.g. 4 steps give 3; the size check guarantees it is at least
        // 1, so the divisions below never divide by zero.
        val totalNumberOfSteps: Float = stateOfSteps.size.toFloat() - 1.0f
        // The first IN_PROGRESS index, or the last index when none is in progress, which fills the
        // bar fully.
        var currentStep: Float =
            if (stateOfSteps.indexOf(StepState.IN_PROGRESS) != -1) {
                stateOfSteps.indexOf(StepState.IN_PROGRESS).toFloat()
            } else {
                totalNumberOfSteps
            }
        // Percent to the current step, e.g. [COMPLETE, IN_PROGRESS, PENDING, PENDING] gives 1 / 3
        // * 100 = 33.3, truncated to 33, matching ProgressBar's default max of 100.
        setUnderlyingProgressBarsProgress(
            { i1: Float, i2: Float -> i1 / i2 }
                .invoke(currentStep, totalNumberOfSteps).times(100.0f).toInt()
        )
        // Inclusive range, so it covers every index from 0 to the last.
        for (i in 0..totalNumberOfSteps.toInt()) {
            // Step labels are 1-based, so index 0 is shown as 1.
            val stepView: ConstraintLayout = createStepView(i + 1, stateOfSteps[i])
            val lp = LayoutParams(
                stepViewDeviceSpecificSizePx.toInt(),
                stepViewDeviceSpecificSizePx.toInt()
            )
            // Top and bottom to the bar centre the step vertically on it; start and end to the
            // parent let horizontalBias place it across the width.
            lp.topToTop = underlyingProgressBar.id
            lp.bottomToBottom = underlyingProgressBar.id
            lp.startToStart = id
            lp.endToEnd = id
            // spread the step views evenly along the bar
            lp.horizontalBias = { i1: Int, i2: Float ->
                i1 / i2
            }.invoke(i, totalNumberOfSteps)

            // Bias examples with last index 3: step 0 gets 0.0 (start edge), step 1 gets 0.33, and
            // step 3 gets 1.0 (end edge).
            addView(stepView, lp)
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun createStepView(stepNumber: Int, stepState: StepState): ConstraintLayout {
        val myThis = this
        val stepView = ConstraintLayout(context)
        stepView.id = ViewCompat.generateViewId()
        // Adds an image that fills the step view and stores its resource id in the view's tag, so
        // it can be read back from the view.
        val buildStepImageView: (ConstraintLayout, Int) -> AppCompatImageView = { stepView, imageResId ->
            AppCompatImageView(myThis.context).also {
                it.id = ViewCompat.generateViewId()
                it.setImageResource(imageResId)
                it.tag = imageResId
                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                lp.startToStart = stepView.id
                lp.endToEnd = stepView.id
                lp.topToTop = stepView.id
                lp.bottomToBottom = stepView.id
                stepView.addView(it, lp)
            }
        }
        // Adds a centered number over the image; the last argument is a color int passed straight
        // to setTextColor, not a resource id.
        val buildStepImageTextOverlay: (ConstraintLayout, AppCompatImageView, Int, Int) -> Unit =
            { stepView, stepImageView, stepNumber, stepTextColorResId ->
                val stepTextView =
                    AppCompatTextView(myThis.context).also {
                        it.setTextAppearance(
                            it.context.getResourceIdFromTheme(
                                R.attr.textAppearanceButtonSmall
                            )
                        )
                        it.text = stepNumber.toString()
                        it.setTextColor(stepTextColorResId)
                    }
                val lp = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                lp.startToStart = stepImageView.id
                lp.endToEnd = stepImageView.id
                lp.topToTop = stepImageView.id
                lp.bottomToBottom = stepImageView.id
                stepView.addView(stepTextView, lp)
            }
        // COMPLETE shows only its image with no number; the other states overlay the step number,
        // with SKIPPED and IN_PROGRESS defaulting to colorPrimary and PENDING to colorOnSurface.
        when (stepState) {
            StepState.COMPLETE -> {
                buildStepImageView(stepView, stepCompleteImageResourceId)
            }

            StepState.SKIPPED -> {
                buildStepImageTextOverlay(
                    stepView,
                    buildStepImageView(stepView, stepSkippedBackgroundImageResourceId),
                    stepNumber,
                    stepSkippedTextColourResourceId
                )
            }

            StepState.IN_PROGRESS -> {
                buildStepImageTextOverlay(
                    stepView,
                    buildStepImageView(stepView, stepInProgressBackgroundImageResourceId),
                    stepNumber,
                    stepInProgressTextColourResourceId
                )
            }

            StepState.PENDING -> {
                buildStepImageTextOverlay(
                    stepView,
                    buildStepImageView(stepView, stepPendingBackgroundImageResourceId),
                    stepNumber,
                    stepTextColourResourceId
                )
            }
        }
        return stepView
    }

    private fun buildUnderlyingProgressBar(): ProgressBar {
        // The bar is as tall as a step view, so the square step views line up with it.
        val thickness: Int = stepViewDeviceSpecificSizePx.toInt()
        val pb = ProgressBar(
            context,
            null,
            0
        )
        pb.progressDrawable = ContextCompat.getDrawable(context, progressBarDrawableResId)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, thickness)
        // Constrained to all four parent edges, so the bar spans the width and is centred
        // vertically.
        lp.topToTop = id
        lp.bottomToBottom = id
        lp.startToStart = id
        lp.endToEnd = id
        addView(pb, lp)
        return pb
    }

    private fun setUnderlyingProgressBarsProgress(progress: Int) {
        // Both the reset during a rebuild and the computed percent go through here.
        underlyingProgressBar.progress = progress
    }

    /**
     * Allowed combinations in a list are limited by canRebuildProgressBar; each value picks a
     * drawable and a text color in createStepView.
     */
    enum class StepState {
        COMPLETE,
        SKIPPED,
        IN_PROGRESS,
        PENDING
    }

    companion object {
        /**
         * Fraction of the step size used for stepViewTextOverlayDeviceSpecificSizePx, e.g. 40 px
         * steps give 24 px.
         */
        private const val TEXT_SCALE = .6f
    }
}
