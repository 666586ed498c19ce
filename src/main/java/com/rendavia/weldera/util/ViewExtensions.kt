/*
 * Stateless Android view helpers for slide animations, the soft keyboard, style-driven margins and
 * padding, rotation, content descriptions, network-aware pull-to-refresh and animated constraint
 * changes. Each function acts only on its receiver and on services reached through its context.
 * The refresh helpers work as a pair: setNetworkAwareRefreshListener installs a listener that
 * calls refreshWhenConnected on every pull. The three ConstraintLayout overloads all start a
 * delayed transition, run the edits on the constraint set, then apply it.
 */
package com.rendavia.weldera.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Slides in from one view height below its resting place; if the view has not been laid out,
 * height is 0 and nothing moves. Only the drawing is translated, and fillAfter holds the end
 * frame.
 */
fun View.slideUp(duration: Long = 200L) {
    visibility = View.VISIBLE
    val animate = TranslateAnimation(
        0f,  // fromXDelta
        0f,  // toXDelta
        height.toFloat(),  // fromYDelta
        0f // toYDelta
    )
    animate.duration = duration
    animate.fillAfter = true
    startAnimation(animate)
}

/**
 * The view stays VISIBLE while it slides its own height downward; fillAfter keeps it drawn there,
 * while its layout space and touch area stay in place.
 */
fun View.slideDown(duration: Long = 200L) {
    visibility = View.VISIBLE
    val animate = TranslateAnimation(
        0f,  // fromXDelta
        0f,  // toXDelta
        0f,  // fromYDelta
        height.toFloat() // toYDelta
    )
    animate.duration = duration
    animate.fillAfter = true
    startAnimation(animate)
}

/**
 * Uses the window token of the currently focused view, so the call depends on some view in this
 * activity holding focus.
 */
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        currentFocus?.windowToken,
        0
    )
}

/**
 * The keyboard is toggled only while it is closed, so an already open keyboard stays open. The
 * receiver view supplies only the context and its window's insets.
 */
fun View.showKeyboard() {
    // For an unattached view the insets are null, the comparison is false, and the toggle still
    // runs.
    if (ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true) return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Any attribute the style lacks falls back to the current value, so a style defining only
 * layout_marginTop changes just topMargin. The cast throws ClassCastException unless the parent
 * supplied margin layout params.
 */
fun View.applyMarginStyle(styleId: Int) {
    // The TypedArray indices below follow this array's order, which is sorted ascending by
    // attribute id as obtainStyledAttributes requires, so index 0 is layout_width.
    val attrs =
        intArrayOf(
            android.R.attr.layout_width,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginBottom,
            android.R.attr.layout_marginStart,
            android.R.attr.layout_marginEnd
        )
    context.obtainStyledAttributes(styleId, attrs).run {
        try {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin =
                getDimensionPixelSize(1, marginLayoutParams.topMargin)
            marginLayoutParams.marginStart =
                getDimensionPixelSize(3, marginLayoutParams.marginStart)
            marginLayoutParams.bottomMargin =
                getDimensionPixelSize(2, marginLayoutParams.bottomMargin)
            marginLayoutParams.marginEnd =
                getDimensionPixelSize(4, marginLayoutParams.marginEnd)
            // getLayoutDimension also accepts match_parent and wrap_content, which come back as
            // the negative layout constants.
            marginLayoutParams.width =
                getLayoutDimension(0, marginLayoutParams.width)
            // Reassigning the params makes the view request a new layout so the new margins take
            // effect.
            layoutParams = marginLayoutParams
        } finally {
            // Recycled in finally, so the TypedArray is released even if the cast throws.
            recycle()
        }
    }
}

fun View.applyPaddingStyle(styleId: Int, reverseCoordinates: Boolean = false) {
    // Sorted ascending by attribute id, as obtainStyledAttributes requires.
    val attrs = intArrayOf(
        android.R.attr.gravity,
        android.R.attr.paddingTop,
        android.R.attr.paddingBottom,
        android.R.attr.paddingStart,
        android.R.attr.paddingEnd
    )
    context.obtainStyledAttributes(styleId, attrs).run {
        try {
            // Start and end values fill the left and right slots of setPadding;
            // getDimensionPixelOffset truncates the fraction instead of rounding.
            setPadding(
                getDimensionPixelOffset(3, paddingStart),
                getDimensionPixelOffset(1, paddingTop),
                getDimensionPixelOffset(4, paddingEnd),
                getDimensionPixelOffset(2, paddingBottom)
            )
            if (reverseCoordinates) {
                // Reads back the padding just set and swaps the axes: in a left-to-right layout,
                // top 4, start 8, bottom 6, end 10 becomes left 4, top 8, right 6, bottom 10.
                setPadding(paddingTop, paddingStart, paddingBottom, paddingEnd)
            }
            // The label is needed because inside run, this is the TypedArray.
            if (this@applyPaddingStyle is TextView) {
                // Without a gravity attribute the TextView keeps its current gravity.
                gravity = getInt(0, gravity)
            }
        } finally {
            recycle()
        }
    }
}

fun ImageView.rotateWithAnimation(angle: Float, animationDuration: Long) {
    // With one value the animator starts from the current rotation, so the angle is absolute: at
    // 90 degrees, angle 180 turns the view 90 more, and repeating the call changes nothing.
    val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", angle)
    animator.duration = animationDuration
    animator.start()
}

fun View.setContentDescription(@StringRes contentDescriptionId: Int, vararg formatArgs:
String) {
    contentDescription = context.getString(contentDescriptionId, *formatArgs)
}

/**
 * Online, onAction must end the spinner itself. Offline with a callback, stopping it is left to
 * that callback; offline without one, a toast appears and the spinner stops here.
 */
fun refreshWhenConnected(swipeRefreshLayout: SwipeRefreshLayout,
                         onAction: () -> Unit,
                         onAbsentNetwork: (() -> Unit)?) {
    if (OsUtil.isConnected(swipeRefreshLayout.context)) {
        onAction.invoke()
    } else {
        if (onAbsentNetwork != null) {
            onAbsentNetwork.invoke()
        } else {
            Toast.makeText(
                swipeRefreshLayout.context,
                R.string.ll_error_no_connection,
                Toast.LENGTH_SHORT
            ).show()
            swipeRefreshLayout.isRefreshing = false
        }
    }
}

fun SwipeRefreshLayout.setNetworkAwareRefreshListener(
    onAbsentNetwork: (() -> Unit)? = null,
    refreshListener: () -> Unit
) {
    // Replaces any earlier refresh listener.
    setOnRefreshListener {
        refreshWhenConnected(this, refreshListener, onAbsentNetwork)
    }
}

/**
 * This extension executes a list of changes on the supplied constraint set, and then applies
 * them to supplied constraint layout with a transition manager, to animate the list of changes.
 */
fun ConstraintLayout.animate(
    constraintSet: ConstraintSet,
    modifyUi: ConstraintSet.() -> Unit
) {
    // The transition must begin before applyTo so it records the current layout as its start
    // state; otherwise the changes apply without animating.
    TransitionManager.beginDelayedTransition(this)
    constraintSet.modifyUi()
    constraintSet.applyTo(this)
}

fun ConstraintLayout.animate(
    animationDuration: Long,
    constraintSet: ConstraintSet,
    modifyUi: ConstraintSet.() -> Unit
) {
    animate(constraintSet, animationDuration, AutoTransition(), modifyUi)
}

fun ConstraintLayout.animate(
    constraintSet: ConstraintSet,
    animationDuration: Long?,
    transition: Transition? = null,
    modifyUi: ConstraintSet.() -> Unit
) {
    // Shadows the parameter so that a missing transition becomes an AutoTransition; a supplied
    // transition has its duration changed in place.
    val transition = transition ?: AutoTransition()
    // A null duration keeps the transition's own duration.
    animationDuration?.let { transition.run {
        duration = it
    } }
    TransitionManager.beginDelayedTransition(this, transition)
    constraintSet.modifyUi()
    constraintSet.applyTo(this)
}
