/*
 * Builds a one-shot AnimationDrawable from Circled frames. Nine frames step the last argument up
 * from 0/8 to 8/8, one frame holds at 1, and nine more step back down from 8/8 to 0/8. Every frame
 * shares the same view, text, gravity, colors, scale and alpha.
 */
@file:JvmName("ExhibitionWindowKt")

package com.avast.android.ui.view

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import java.time.Duration

fun createCircularReveal(
    viewBeingExhibited: View,
    circleRevealColor: Int,
    revealEndYScale: Float,
    alpha: Int = 240,
    revealDuration: Duration,
    headingText: String = "",
    descriptionText: String = "",
    @ColorInt descriptionTextColor: Int,
    gravity: Int = Gravity.START
): AnimationDrawable {
    val circularRevealAnimationDrawable = AnimationDrawable()
    // Fixed at 8, so 8 − counter gives 1, 0.875, …, 0 over the falling frames.
    var invertedCounter = 8
    for (counter in 0..8) {
        // Each ramp frame lasts 31 ms, so each nine-frame ramp lasts 279 ms.
        circularRevealAnimationDrawable.addFrame(
            Circled(
                viewBeingExhibited,
                headingText,
                descriptionText,
                gravity,
                descriptionTextColor,
                circleRevealColor,
                revealEndYScale,
                8f,
                counter.toFloat() / 8
            ).apply {
                this.alpha = alpha
            },
            /* duration = */ 31
        )
    }

    val halfwayPointFrame = Circled(
        viewBeingExhibited,
        headingText,
        descriptionText,
        gravity,
        descriptionTextColor,
        circleRevealColor,
        revealEndYScale,
        8f,
        1f
    ).apply {
        this.alpha = alpha
    }
    // The held frame lasts revealDuration minus 500 ms; for example, 3000 ms holds for 2500 ms,
    // and the whole animation then lasts 2500 + 2 × 279 = 3058 ms.
    circularRevealAnimationDrawable.addFrame(
        halfwayPointFrame,
        revealDuration.toMillis().toInt() - RESERVED_DURATION_FOR_ENTER_AND_EXIT_MILLISECONDS * 2
    )

    for (counter in 0..8) {
        circularRevealAnimationDrawable.addFrame(
            Circled(
                viewBeingExhibited,
                headingText,
                descriptionText,
                gravity,
                descriptionTextColor,
                circleRevealColor,
                revealEndYScale,
                8f,
                (invertedCounter - counter).toFloat() / 8
            ).apply {
                this.alpha = alpha
            },
            /* duration = */ 31
        )
    }

    // One-shot, so the animation stops on its last frame instead of looping.
    circularRevealAnimationDrawable.isOneShot = true
    return circularRevealAnimationDrawable
}

/**
 * Subtracted twice from the reveal duration, once for the rising ramp and once for the falling
 * ramp.
 */
const val RESERVED_DURATION_FOR_ENTER_AND_EXIT_MILLISECONDS = 250
