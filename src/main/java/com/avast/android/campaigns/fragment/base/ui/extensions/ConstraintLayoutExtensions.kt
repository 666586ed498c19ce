/*
 * Positions the overlay dialog inside a ConstraintLayout by moving its four guidelines to
 * fractions of the parent. A ConstraintSet is cloned from the layout, the guideline percents are
 * set, and the set is then applied back, so the layout must already contain the four
 * overlay_dialog guidelines. Both paddings are computed from the shorter and longer screen sides,
 * so swapping width and height gives the same result.
 */
package com.avast.android.campaigns.fragment.base.ui.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.avast.android.campaigns.R

import kotlin.math.max
import kotlin.math.min

const val DIALOG_ASPECT_RATIO = 1.5F

/**
 * Here we calculate scaling factors
 */
internal fun ConstraintLayout.setDialogLayoutParams(
    overlayOrientation: Int,
    scalePercent: Int,
    screenWidth: Int,
    screenHeight: Int
) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    val dialogScale = scalePercent / 100F
    // A scale of 80 gives 0.8 and a margin of 0.1 on each side; a scale of 100 or more gives no
    // margin.
    val paddingHorizontal = if (dialogScale >= 1f) 0f else (1f - dialogScale) / 2f
    val minOrientation = min(screenWidth, screenHeight)
    val maxOrientation = max(screenWidth, screenHeight)

    // 1 is the wide dialog orientation
    if (overlayOrientation == 1) {
        // For a 1080 by 1920 screen at 0.8, 1080 × 0.8 × 1.5 / 1920 = 0.675, so each margin is
        // 0.1625.
        val paddingVertical = minOrientation
            .times(dialogScale)
            .times(DIALOG_ASPECT_RATIO)
            .div(maxOrientation)
            .let { if (it >= 1f) 0f else (1f - it) / 2f }

        constraintSet.setGuidelinePercent(R.id.overlay_dialog_left_guideline, paddingHorizontal)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_right_guideline, 1 - paddingHorizontal)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_top_guideline, paddingVertical)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_bottom_guideline, 1 - paddingVertical)
    } else {
        // The same screen gives 1080 × 0.8 / 1.5 / 1920 = 0.3 and a margin of 0.35; here this
        // value goes to left and right, and the scale margin goes to top and bottom.
        val paddingVertical =
            minOrientation
                .times(dialogScale)
                .div(DIALOG_ASPECT_RATIO)
                .div(maxOrientation)
                .let { if (it >= 1f) 0f else (1f - it) / 2f }

        constraintSet.setGuidelinePercent(R.id.overlay_dialog_left_guideline, paddingVertical)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_right_guideline, 1 - paddingVertical)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_top_guideline, paddingHorizontal)
        constraintSet.setGuidelinePercent(R.id.overlay_dialog_bottom_guideline, 1 - paddingHorizontal)
    }
    // Nothing moves on screen until the set is applied.
    constraintSet.applyTo(this)
}
