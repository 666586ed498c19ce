/*
 * Animates a ConstraintLayout to new constraints. It starts a delayed transition (the given one,
 * or an AutoTransition), lets the caller edit the ConstraintSet, then applies it.
 */
package com.rendavia.itps.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

inline fun ConstraintLayout.animate(
    set: ConstraintSet,
    duration: Long? = null,
    transition: Transition? = null,
    modifyUi: ConstraintSet.() -> Unit
) {
    // This call has to come before applyTo so that the constraint change is captured and animated.
    TransitionManager.beginDelayedTransition(
        this, transition ?: AutoTransition().apply {
            // duration applies only to the AutoTransition and is ignored when a transition is
            // passed in.
            duration?.let { setDuration(it) }
        })
    modifyUi(set)
    set.applyTo(this)
}
