package com.avast.android.ui.view.stepper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.avast.android.ui.databinding.UiVerticalStepperItemViewLayoutBinding

/**
 * One item of a [VerticalStepperView]: the numbered point, the title, the line down to the next
 * item and the step's own view, which only the selected step shows.
 */
class VerticalStepperItemView(context: Context) : FrameLayout(context) {

    enum class State { STATE_NORMAL, STATE_SELECTED, STATE_DONE }

    private lateinit var binding: UiVerticalStepperItemViewLayoutBinding
    private lateinit var stepper: VerticalStepperView
    private var state = State.STATE_NORMAL

    init {
        binding = UiVerticalStepperItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** Takes the colours, icon and title appearance from the stepper that holds this item. */
    fun init(parent: VerticalStepperView) {
        stepper = parent
        binding.stepperLine.setBackgroundColor(parent.getLineColor())
        runCatching { parent.doneIcon }.getOrNull()?.let { binding.stepperDoneIcon.setImageDrawable(it) }
    }

    /** Views added after the item's own layout go into the step's content frame. */
    override fun addView(child: View?) {
        if (::binding.isInitialized) binding.stepperCustomView.addView(child) else super.addView(child)
    }

    fun setIndex(index: Int) {
        binding.stepperNumber.text = index.toString()
    }

    fun setLastStep(isLastStep: Boolean) {
        binding.stepperLine.visibility = if (isLastStep) View.INVISIBLE else View.VISIBLE
    }

    fun setTitle(title: CharSequence?) {
        binding.stepperTitle.text = title
    }

    fun getState(): State = state

    fun setState(state: State) {
        this.state = state
        val color = when (state) {
            State.STATE_NORMAL -> stepper.getNormalColor()
            State.STATE_SELECTED -> stepper.getActivatedColor()
            State.STATE_DONE -> stepper.getDoneColor()
        }
        // the point's frame clips this fill to a circle
        binding.stepperPointBackground.setBackgroundColor(color)
        binding.stepperDoneIcon.visibility = if (state == State.STATE_DONE) View.VISIBLE else View.GONE
        binding.stepperNumber.visibility = if (state == State.STATE_DONE) View.GONE else View.VISIBLE
        binding.stepperCustomView.visibility = if (state == State.STATE_SELECTED) View.VISIBLE else View.GONE
        if (stepper.getItemTitleTextAppearance() != 0) {
            TextViewCompat.setTextAppearance(binding.stepperTitle, stepper.getItemTitleTextAppearance())
        }
        if (state == State.STATE_SELECTED) {
            stepper.getActivatedTextColor()?.let { binding.stepperTitle.setTextColor(it) }
        }
    }
}
