/*
 * Lays out a vertical list of numbered step items, one VerticalStepperItemView per Step, with a
 * fixed-height Space between neighbours. Assigning steps rebuilds all item views and then
 * refreshes them. setCurrentStep, nextStep, prevStep and most of the style setters re-run
 * refreshAllSteps. That refresh marks each item done, selected or normal by comparing its index
 * with currentStep, then updates its title and lets the Step react. Colours, animation duration,
 * title appearance and the done icon are read from XML attributes once, in init.
 */
package com.avast.android.ui.view.stepper

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.graphics.drawable.DrawableCompat
import com.avast.android.ui.R

class VerticalStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the item views, not the Space separators, in step order, so index i here matches
     * steps[i]; refreshStep depends on this and createItemViews rebuilds it together with the
     * children.
     */
    private val itemViews = mutableListOf<VerticalStepperItemView>()

    var steps: List<Step> = emptyList()
        set(value) {
            // The views must be rebuilt before the refresh, because refreshStep indexes itemViews
            // by step position; currentStep is kept as is, so currentStep 3 with a new two-step
            // list marks both items done.
            field = value
            createItemViews()
            refreshAllSteps()
        }

    /**
     * A zero-based step index that is never range-checked; the item at this index is selected,
     * earlier ones done, later ones normal.
     */
    private var currentStep = 0

    private var normalColor: Int = 0

    private var activatedColor: Int = 0

    private var doneColor: Int = 0

    private var activatedTextColor: ColorStateList? = null

    var animationDuration: Long = 0

    private var lineColor: Int = 0

    private var itemTitleTextAppearance: Int = 0

    lateinit var doneIcon: Drawable

    init {
        orientation = LinearLayout.VERTICAL

        // animate layout changes of the steps, including changes inside them
        layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        if (attrs != null) {
            // Values fall back to the R.style.UI_Stepper default style. Without attrs every colour
            // stays 0 and doneIcon is never assigned.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalStepperView, defStyleAttr, R.style.UI_Stepper)

            // These setters call refreshAllSteps, which does nothing here because steps is still
            // empty.
            setNormalColor(typedArray.getColor(R.styleable.VerticalStepperView_uiStepperNormalColor, normalColor))
            setActivatedColor(typedArray.getColor(R.styleable.VerticalStepperView_uiStepperActivatedColor, activatedColor))
            setDoneColor(typedArray.getColor(R.styleable.VerticalStepperView_uiStepperDoneColor, doneColor))
            setActivatedTextColor(typedArray.getColorStateList(R.styleable.VerticalStepperView_uiStepperActivatedTextColor))
            // The attribute is read as an Int and widened to Long.
            animationDuration = typedArray.getInt(R.styleable.VerticalStepperView_uiStepperAnimationDuration, animationDuration.toInt()).toLong()
            lineColor = typedArray.getColor(R.styleable.VerticalStepperView_uiStepperLineColor, lineColor)
            setItemTitleTextAppearance(typedArray.getResourceId(R.styleable.VerticalStepperView_uiStepperItemTitleTextAppearance, itemTitleTextAppearance))

            if (typedArray.hasValue(R.styleable.VerticalStepperView_uiStepperDoneIcon)) {
                // doneIcon is lateinit and assigned only when this attribute is present, so
                // reading it otherwise throws.
                doneIcon = typedArray.getDrawable(R.styleable.VerticalStepperView_uiStepperDoneIcon)!!

                // The tint colour falls back to 0 when the attribute is missing.
                val doneIconColor = typedArray.getColor(R.styleable.VerticalStepperView_uiStepperDoneIconColor, 0)
                DrawableCompat.setTint(DrawableCompat.wrap(doneIcon), doneIconColor)
            }

            // Recycled only after every attribute above has been read.
            typedArray.recycle()
        }
    }

    private fun createItemViews() {
        // Clearing both the children and itemViews keeps repeated steps assignments from piling up
        // old items.
        removeAllViews()
        itemViews.clear()

        steps.indices.forEach {
            val itemView = createItemView(it)
            addView(itemView)
            // Spaces go only between items, so three steps give five children: item, space, item,
            // space, item.
            if (it < steps.lastIndex) {
                addView(createSpace())
            }
            itemViews.add(itemView)
        }
    }

    private fun createSpace() = Space(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.stepper_item_space_height))
    }

    private fun createItemView(index: Int): VerticalStepperItemView {
        val itemView = VerticalStepperItemView(context)
        // The item is given this stepper before the step's custom view is added to it.
        itemView.init(this)

        val step = steps[index]
        itemView.addView(step.createCustomView(context, itemView))

        // The shown number is one-based, so index 0 is displayed as 1.
        itemView.setIndex(index + 1)
        itemView.setLastStep(index == steps.size - 1)

        return itemView
    }

    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
        refreshAllSteps()
    }

    fun getCurrentStep(): Int {
        return currentStep
    }

    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
        refreshAllSteps()
    }

    fun getNormalColor(): Int {
        return normalColor
    }

    fun setActivatedColor(activatedColor: Int) {
        this.activatedColor = activatedColor
        refreshAllSteps()
    }

    fun getActivatedColor(): Int {
        return activatedColor
    }

    fun setDoneColor(doneColor: Int) {
        this.doneColor = doneColor
        refreshAllSteps()
    }

    fun getDoneColor(): Int {
        return doneColor
    }

    fun setItemTitleTextAppearance(itemTitleTextAppearance: Int) {
        this.itemTitleTextAppearance = itemTitleTextAppearance
        refreshAllSteps()
    }

    fun getItemTitleTextAppearance(): Int {
        return itemTitleTextAppearance
    }

    fun setLineColor(lineColor: Int) {
        this.lineColor = lineColor
    }

    fun getLineColor(): Int {
        return lineColor
    }

    fun setActivatedTextColor(activatedTextColor: ColorStateList?) {
        this.activatedTextColor = activatedTextColor
        refreshAllSteps()
    }

    fun getActivatedTextColor(): ColorStateList? {
        return activatedTextColor
    }

    fun canNext(): Boolean {
        // With four steps this is true for currentStep 0 to 2; with no steps, size - 1 is -1, so
        // it is false.
        return currentStep < steps.size - 1
    }

    fun canPrev(): Boolean {
        return currentStep > 0
    }

    /**
     * Returns whether the step moved; at the last step nothing changes and false is returned.
     */
    fun nextStep(): Boolean {
        return if (canNext()) {
            setCurrentStep(currentStep + 1)
            true
        } else {
            false
        }
    }

    fun prevStep(): Boolean {
        return if (canPrev()) {
            setCurrentStep(currentStep - 1)
            true
        } else {
            false
        }
    }

    private fun refreshAllSteps() {
        // Iterates steps.indices, which relies on itemViews having the same size as steps.
        steps.indices.forEach {
            refreshStep(it)
        }
    }

    private fun refreshStep(index: Int) {
        val itemView = itemViews[index]

        // With currentStep 2, indices 0 and 1 become done, 2 selected and 3 onward normal.
        when {
            currentStep > index -> itemView.setState(VerticalStepperItemView.State.STATE_DONE)
            currentStep < index -> itemView.setState(VerticalStepperItemView.State.STATE_NORMAL)
            else -> itemView.setState(VerticalStepperItemView.State.STATE_SELECTED)
        }

        // The title is taken after setState, so the Step sees the state just chosen.
        itemView.setTitle(steps[index].getTitle(itemView.getState()))

        // The Step receives the new state and the item view so it can adjust its own custom
        // content.
        steps[index].setState(itemView.getState(), itemView)
    }
}
