package com.avast.android.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

/**
 * Utilities for animation crafting.
 */
public class AnimationUtils {

    public static final int TEXT_CHANGE_ANIMATION_DURATION = 300;

    private AnimationUtils() {
    }

    /**
     * Change text with fade out fade in animation.
     *
     * @param textView text view to be animated
     * @param newText  text to be set
     */
    public static void changeTextFadeOutFadeIn(final TextView textView, final CharSequence newText) {
        changeTextFadeOutFadeIn(textView, newText, TEXT_CHANGE_ANIMATION_DURATION);
    }

    /**
     * Change text with fade out fade in animation.
     *
     * @param textView text view to be animated
     * @param newText  text to be set
     * @param duration fading duration in milliseconds
     */
    public static void changeTextFadeOutFadeIn(final TextView textView, final CharSequence newText,
                                               final long duration) {
        // Each phase takes half the total. 300 ms gives 150 ms out and 150 ms in, and an odd total
        // loses 1 ms to integer division.
        final long halfDuration = duration / 2;
        final ViewPropertyAnimator animator = textView.animate()
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(halfDuration);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                if (textView != null) {
                    textView.setText(newText);
                    textView.animate()
                            .alpha(1.0f)
                            .setInterpolator(new AccelerateInterpolator())
                            .setDuration(halfDuration)
                            .start();

                    // animate() returns the same animator for this view, so the listener is
                    // cleared here to keep it from running again when the fade-in ends.
                    animator.setListener(null);
                }
            }
        });
    }

}
