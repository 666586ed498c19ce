package com.avast.android.ui.view.stepper

import android.content.Context
import android.view.View

/**
 * One step of a [VerticalStepperView]: its content view, its title for a state, and what it does
 * when its state changes.
 */
interface Step {
    fun createCustomView(context: Context, parent: VerticalStepperItemView): View

    fun getTitle(state: VerticalStepperItemView.State): CharSequence?

    fun setState(state: VerticalStepperItemView.State, itemView: VerticalStepperItemView)
}
