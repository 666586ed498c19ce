package com.avast.android.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * A custom {@link ProgressBar} that offers an animation when changing
 * progress values using the {@link #setProgressBarValueAnimated(int, OnProgressChangeListener)} method.
 */
public class AnimatedProgressBar extends ProgressBar {

    private static final int ANIM_DURATION_MILLIS = 250;
    private static final DecelerateInterpolator PROGRESS_ANIM_INTERPOLATOR =
            new DecelerateInterpolator();
    // internal max value of the underlying ProgressBar, public values are remapped to it
    private static final int PROGRESS_ANIM_VISUAL_MAX_LEVEL = 1000;

    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener;
    private ObjectAnimator mProgressAnimator;
    private int mProgressMaxPublic;

    public AnimatedProgressBar(final Context context) {
        this(context, null, 0);
    }

    public AnimatedProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedProgressBar(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public AnimatedProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr,
                               final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The max from attributes is captured as the public max before the internal max is
        // switched to 1000. The order matters, since getMax afterwards returns 1000.
        mProgressMaxPublic = getMax();
        final int progress = getProgress();
        setMax(PROGRESS_ANIM_VISUAL_MAX_LEVEL);
        setProgressBarValue(progress);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running progress animation once the view leaves the window.
        cancelProgressAnimation();
    }

    /**
     * Sets new progress value without animation
     *
     * @param progress new progress value
     */
    public void setProgressBarValue(@IntRange(from = 0) final int progress) {
        if (mProgressAnimator != null && mProgressAnimator.isStarted()) {
            mProgressAnimator.cancel();
        }
        setProgress(remapPublicProgressToInternal(progress));
    }

    /**
     * Sets new progress value and starts an animation to reach it.
     * <p>
     * The animation is using always the same duration so the speed of the animation might
     * differ according to its current/new values.
     * </p>
     *
     * @param progress new progress value
     * @param onProgressChangeListener progress listener or null if none
     */
    public void setProgressBarValueAnimated(
            @IntRange(from = 0) final int progress,
            @Nullable final OnProgressChangeListener onProgressChangeListener) {

        // Created once and reused. The "progress" property drives setProgress on this view with
        // internal values.
        if (mProgressAnimator == null) {
            mProgressAnimator = new ObjectAnimator();
            mProgressAnimator.setTarget(this);
            mProgressAnimator.setPropertyName("progress");
            mProgressAnimator.setDuration(ANIM_DURATION_MILLIS);
            mProgressAnimator.setInterpolator(PROGRESS_ANIM_INTERPOLATOR);
        }

        // Cancelling first makes the new animation start from the progress currently shown rather
        // than from the old target.
        if (mProgressAnimator.isStarted()) {
            mProgressAnimator.cancel();
        }

        // Each non-null listener replaces the previously installed one. A null listener removes
        // it.
        if (onProgressChangeListener != null) {
            if (mAnimatorUpdateListener != null) {
                mProgressAnimator.removeUpdateListener(mAnimatorUpdateListener);
            }
            mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    final int value = (int) animation.getAnimatedValue();
                    // The percentage is taken from the internal range, so 456 gives 45.
                    onProgressChangeListener.onProgressChanged(remapInternalProgressToPublic(value),
                            (int) ((value / (float) PROGRESS_ANIM_VISUAL_MAX_LEVEL) * 100));
                    // onProgressEnd fires only when the animation reaches the full bar. A target
                    // below the max never triggers it.
                    if (value >= AnimatedProgressBar.PROGRESS_ANIM_VISUAL_MAX_LEVEL) {
                        onProgressChangeListener.onProgressEnd();
                    }
                }
            };
            mProgressAnimator.addUpdateListener(mAnimatorUpdateListener);
        } else if (onProgressChangeListener == null && mAnimatorUpdateListener != null) {
            mProgressAnimator.removeUpdateListener(mAnimatorUpdateListener);
            mAnimatorUpdateListener = null;
        } // in other case (both null), nothing to do

        // The target is clamped to 1000, so a value above the public max just fills the bar.
        mProgressAnimator.setIntValues(getProgressBarInternalValue(),
                Math.min(remapPublicProgressToInternal(progress), PROGRESS_ANIM_VISUAL_MAX_LEVEL));

        mProgressAnimator.start();
    }

    /**
     * @return current progress value
     */
    public
    @IntRange(from = 0)
    int getProgressBarValue() {
        return remapInternalProgressToPublic(getProgressBarInternalValue());
    }

    /**
     * @return internal progress value
     */
    private int getProgressBarInternalValue() {
        return getProgress();
    }

    /**
     * Maps new progress value to internal range. Check the min/max usage for more information.
     *
     * @param value new progress value
     * @return remapped value
     */
    private
    @IntRange(from = 0)
    int remapPublicProgressToInternal(@IntRange(from = 0) final int value) {
        // A zero public max maps every value to 0. With max
        // 100, 45 maps to 450. Integer division truncates: with max 3, 1 maps to 333 and reads
        // back as 0. Values above 2147483 overflow the multiplication.
        if (mProgressMaxPublic == 0) {
            return 0;
        }
        return value * PROGRESS_ANIM_VISUAL_MAX_LEVEL / mProgressMaxPublic;
    }

    /**
     * Maps internal progress value to public range. Check the min/max usage for more information.
     *
     * @param value internal progress value
     * @return remapped value
     */
    private
    @IntRange(from = 0)
    int remapInternalProgressToPublic(@IntRange(from = 0) final int value) {
        return value * mProgressMaxPublic / PROGRESS_ANIM_VISUAL_MAX_LEVEL;
    }

    /**
     * Sets new progress max value.
     * <p>
     * It is recommended to update the max. value via this method and not standard android/compat
     * ProgressBar.setMax method because the max. value could be remapped in AnimatedProgressBar for
     * better progress animation and thus accessing the result of setMax()/getMax() methods could be
     * misleading (setting/getting the max. value to/from the super could be remapped in both
     * directions).
     * </p>
     * @param max new max value
     */
    public void setProgressBarMax(@IntRange(from = 0) final int max) {
        // Only the public max changes and the shown fill is not rescaled. With internal 500, max
        // 100 reads as 50, and after setting max 200 it reads as 100.
        mProgressMaxPublic = max;
    }

    /**
     * Returns current progress max value.
     * <p>
     * It is recommended to get the max. value via this method and not standard android/compat
     * ProgressBar.getMax() method because the max. value could be remapped in AnimatedProgressBar
     * for better progress animation and thus accessing the result of setMax()/getMax() methods could
     * be misleading (setting/getting the max. value to/from the super could be remapped in both
     * directions).
     * </p>
     * @return current max value
     */
    public
    @IntRange(from = 0)
    int getProgressBarMax() {
        return mProgressMaxPublic;
    }

    public void setProgressBarVisible(final boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isProgressBarVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Sets the color of the main progress bar.
     *
     * @param color the new progress color
     */
    public void setProgressColor(@ColorInt final int color) {
        final Drawable progressColorDrawable = getTintTarget(android.R.id.progress, true);
        if (progressColorDrawable != null) {
            progressColorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Sets the color of the main background.
     *
     * @param color the new background color
     */
    public void setProgressBackgroundColor(@ColorInt final int color) {
        final Drawable progressBackgroundColorDrawable = getTintTarget(android.R.id.background,
                false);
        if (progressBackgroundColorDrawable != null) {
            progressBackgroundColorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Nullable
    private Drawable getTintTarget(final int layer, final boolean shouldFallback) {

        Drawable tintTarget = null;
        final Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            // Mutated so the color filter does not change other progress bars that share the
            // drawable.
            final Drawable mutatedDrawable = progressDrawable.mutate();
            if (mutatedDrawable instanceof LayerDrawable) {
                tintTarget = ((LayerDrawable) mutatedDrawable).findDrawableByLayerId(layer);
            }
            // Only the progress layer falls back to the whole drawable when it is not layered. The
            // background does not, so its color never covers the progress.
            if (shouldFallback && tintTarget == null) {
                return mutatedDrawable;
            }
        }
        return tintTarget;
    }

    private void cancelProgressAnimation() {
        // Listeners are removed before end() so the jump to the final value reports neither
        // progress nor end.
        if (mProgressAnimator != null) {
            mProgressAnimator.removeAllUpdateListeners();
            mAnimatorUpdateListener = null;
            mProgressAnimator.end();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState state = new SavedState(superState);
        state.mProgressMaxPublic = getProgressBarMax();
        // Public values are saved so that on restore they are remapped against the restored max.
        state.mProgressValue = getProgressBarValue();
        state.mProgressBarVisible = isProgressBarVisible();
        return state;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState above.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The max is restored before the value because the value is remapped through it.
        setProgressBarMax(savedState.mProgressMaxPublic);
        setProgressBarValue(savedState.mProgressValue);
        setProgressBarVisible(savedState.mProgressBarVisible);
    }

    /**
     * Custom Saved state needed due to the animations
     */
    private static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState>
        CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
        private int mProgressMaxPublic;
        private int mProgressValue;
        private boolean mProgressBarVisible;

        public SavedState(final Parcel source) {
            super(source);
            // Reads must follow the order used in writeToParcel. Visibility is stored as 1 or 0.
            mProgressMaxPublic = source.readInt();
            mProgressValue = source.readInt();
            mProgressBarVisible = source.readInt() == 1;
        }

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mProgressMaxPublic);
            dest.writeInt(mProgressValue);
            dest.writeInt(mProgressBarVisible ? 1 : 0);
        }
    }

    /**
     * Listener for progress value change.
     */
    public interface OnProgressChangeListener {

        /**
         * Called when progress value changed.
         *
         * @param newProgress new progress value
         * @param newPercentage new progress value in percent of the total progress bar max value
         */
        void onProgressChanged(@IntRange(from = 0) int newProgress,
                @IntRange(from = 0, to = 100) int newPercentage);

        /**
         * Called when progress value change ends.
         */
        void onProgressEnd();
    }
}
