package com.pritario.feature.identity.extension

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

fun ConstraintLayout.animate(set: ConstraintSet, modifyUi: (ConstraintSet) -> Unit) {
    // Must start before the constraints change so the transition captures the starting layout and
    // animates to the applied set.
    TransitionManager.beginDelayedTransition(this)
    modifyUi(set)
    set.applyTo(this)
}

/**
 * Hide keyboard on any screens.
 */
fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View? = this.currentFocus
    // The token is null when nothing in the activity has focus.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun View.showKeyboard() {
    val imm: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggles rather than shows, so calling it while the keyboard is already up hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Applies layout params (top, bottom, start, end margin and width) defined in the given style into this view.
 *
 * @param styleResId id of style to apply layout params from
 */
fun View.applyMarginStyle(@StyleRes styleResId: Int) {
    // Indexes read below follow this array's order, which is sorted ascending by attribute id.
    val a = context.obtainStyledAttributes(styleResId, intArrayOf(
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginBottom,
            android.R.attr.layout_marginStart,
            android.R.attr.layout_marginEnd))

    try {
        // Requires MarginLayoutParams; any other params type throws ClassCastException.
        val lp = layoutParams as ViewGroup.MarginLayoutParams

        // Each getter falls back to the current value, so attributes absent from the style leave
        // that field unchanged.
        lp.topMargin = a.getDimensionPixelSize(2, lp.topMargin)

        lp.marginStart = a.getDimensionPixelSize(4, lp.marginStart)

        lp.bottomMargin = a.getDimensionPixelSize(3, lp.bottomMargin)

        lp.marginEnd = a.getDimensionPixelSize(5, lp.marginEnd)

        // getLayoutDimension also accepts match_parent and wrap_content, not just sizes.
        lp.width = a.getLayoutDimension(0, lp.width)

        layoutParams = lp
    } finally {
        // Recycled even when the cast throws.
        a.recycle()
    }
}

fun View.slideDown(duration: Long = 200L) {
    visibility = View.VISIBLE
    // Moves down by its own height; fillAfter holds the end position while visibility stays
    // VISIBLE. Height 0 before layout gives no motion.
    TranslateAnimation(0f, 0f, 0f, height.toFloat()).also {
        it.duration = duration
        it.fillAfter = true
        startAnimation(it)
    }
}

fun View.slideUp(duration: Long = 200L) {
    visibility = View.VISIBLE
    // Starts one height below and slides back into place.
    TranslateAnimation(0f, 0f, height.toFloat(), 0f).also {
        it.duration = duration
        it.fillAfter = true
        startAnimation(it)
    }
}

fun ImageView.rotateWithAnimation(rotationAngle: Float, duration: Long) {
    // Animates from the current rotation to this absolute angle, not by a delta.
    val objectAnimator = ObjectAnimator.ofFloat(this, "rotation", rotationAngle)
    objectAnimator.duration = duration
    objectAnimator.start()
}

fun View.setContentDescription(@StringRes stringResId: Int, vararg formatArgs:String) {
    contentDescription = context.getString(stringResId, *formatArgs)
}
