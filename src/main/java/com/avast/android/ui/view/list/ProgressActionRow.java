/*
 * Extends the action row with an AnimatedProgressBar that takes the subtitle's place, so while the
 * bar is visible the subtitle is GONE and the other way round. initViews binds the bar after the
 * parent views, and initFromAttributes reads the bar's visibility, drawable and two colour
 * references from the ProgressActionRow styleable. The public progress methods forward straight to
 * the bar. updateEndMargin keeps the end spacer only when no secondary action, label or end view
 * is visible.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.view.AnimatedProgressBar;

/**
 * {@link BaseRow} implementation which replaces subtitle view with a progress bar. While progress bar is a row part, subtitle text can be
 * set as usual.
 */
@SuppressWarnings("unused")
public class ProgressActionRow extends ActionRow {

    /**
     * Bound in initViews; every progress method dereferences it, so none of them may run before
     * initViews.
     */
    private AnimatedProgressBar mProgressBar;

    public ProgressActionRow(Context context) {
        this(context, null);
    }

    public ProgressActionRow(Context context, AttributeSet attrs) {
        // Uses the uiListRowMultiLineStyle theme attribute as the default style.
        this(context, attrs, R.attr.uiListRowMultiLineStyle);
    }

    public ProgressActionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ProgressActionRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        // Parent views are bound first; the bar id comes from ui_view_progress_action_row, so any
        // layout returned by getLayoutResId must contain it.
        mProgressBar = (AnimatedProgressBar) findViewById(R.id.action_row_progress_bar);
    }

    @Override
    protected void initFromAttributes(Context context, AttributeSet attrs, int defStyle) {
        super.initFromAttributes(context, attrs, defStyle);
        // Check row specific attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressActionRow, defStyle, 0);

        // set progress bar visibility
        boolean progressBarVisible = a.getBoolean(R.styleable.ProgressActionRow_uiListProgressBarVisible, true);
        // set progress bar drawable, if it's defined
        Drawable progressBarBackground = a.getDrawable(R.styleable.ProgressActionRow_uiListProgressBarDrawable);
        // color
        int defaultColorResource = -1;
        // -1 is a sentinel: getResourceId returns it when the attribute is absent or is not a
        // resource reference, so only referenced colours are applied and a literal colour value is
        // ignored.
        int progressColor = a.getResourceId(R.styleable.ProgressActionRow_uiListProgressBarDrawableColor, defaultColorResource);
        // background color
        int progressBackgroundColor = a.getResourceId(R.styleable.ProgressActionRow_uiListProgressBarDrawableBackgroundColor, defaultColorResource);
        // Visibility defaults to true, which hides the subtitle; subtitle text set later stays on
        // the view but is not seen until the bar is hidden.
        setProgressBarVisible(progressBarVisible);

        // Without a drawable attribute the bar keeps the drawable it has from the layout.
        if (progressBarBackground != null) {
            mProgressBar.setProgressDrawable(progressBarBackground);
        }

        if (progressColor != defaultColorResource) {
            // The resource id is turned into a colour int here because setProgressColor takes a
            // @ColorInt, not a resource id.
            setProgressColor(ContextCompat.getColor(getContext(), progressColor));
        }

        if (progressBackgroundColor != defaultColorResource) {
            setProgressBackgroundColor(ContextCompat.getColor(getContext(), progressBackgroundColor));
        }

        a.recycle();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ui_view_progress_action_row;
    }

    /**
     * @see AnimatedProgressBar#setProgressBarValue(int)
     */
    public void setProgressBarValue(@IntRange(from = 0) int value) {
        mProgressBar.setProgressBarValue(value);
    }

    /**
     * @see AnimatedProgressBar#setProgressBarValueAnimated(int, AnimatedProgressBar.OnProgressChangeListener)
     */
    public void setProgressBarValueAnimated(@IntRange(from = 0) int value) {
        // Passes a null listener, so no progress-change callback is invoked.
        mProgressBar.setProgressBarValueAnimated(value, null);
    }

    /**
     * @see AnimatedProgressBar#setProgressBarValueAnimated(int, AnimatedProgressBar.OnProgressChangeListener)
     */
    public void setProgressBarValueAnimated(@IntRange(from = 0) int value, @Nullable AnimatedProgressBar.OnProgressChangeListener onProgressChangeListener) {
        mProgressBar.setProgressBarValueAnimated(value, onProgressChangeListener);
    }

    /**
     * @see AnimatedProgressBar#getProgressBarValue()
     */
    public @IntRange(from = 0) int getProgressBarValue() {
        return mProgressBar.getProgressBarValue();
    }

    /**
     * @see AnimatedProgressBar#setProgressBarMax(int)
     */
    public void setProgressBarMax(@IntRange(from = 0) int progressBarMax) {
        mProgressBar.setProgressBarMax(progressBarMax);
    }

    /**
     * @see AnimatedProgressBar#getProgressBarMax()
     */
    public @IntRange(from = 0) int getProgressBarMax() {
        return mProgressBar.getProgressBarMax();
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        mProgressBar.setVisibility(progressBarVisible ? VISIBLE : GONE);
        // Exactly one of the bar and the subtitle is shown, and the hidden one is GONE so it takes
        // no space.
        mSubtitle.setVisibility(!progressBarVisible ? VISIBLE : GONE);
    }

    public boolean isProgressBarVisible() {
        // Only VISIBLE counts; an INVISIBLE bar also reports false.
        return mProgressBar.getVisibility() == VISIBLE;
    }

    public void setProgressDrawable(Drawable progresssDrawable) {
        mProgressBar.setProgressDrawable(progresssDrawable);
    }

    /**
     * @see AnimatedProgressBar#setProgressColor(int)
     */
    public void setProgressColor(@ColorInt int progressColor) {
        mProgressBar.setProgressColor(progressColor);
    }

    /**
     * @see AnimatedProgressBar#setProgressBackgroundColor(int)
     */
    public void setProgressBackgroundColor(@ColorInt int backgroundColor) {
        mProgressBar.setProgressBackgroundColor(backgroundColor);
    }

    @Override
    protected void updateEndMargin() {
        // Guards calls that arrive before initViews has bound mEndMarginSpace.
        if (mEndMarginSpace == null) {
            // EndMargin view not existing yet.
            return;
        }

        // For example, with a label shown and no secondary action the spacer becomes GONE; with
        // the secondary action, label and end view all hidden it becomes VISIBLE.
        if (isSecondaryActionVisible() || mLabel.getVisibility() == VISIBLE || mEndViewContainer.getVisibility() == VISIBLE) {
            // secondary action, label or end view is visible - there's no need for end margin
            mEndMarginSpace.setVisibility(GONE);
        } else {
            // when there's no secondary action - the binding endMargin dimensions must be fulfilled
            mEndMarginSpace.setVisibility(VISIBLE);
        }
    }
}
