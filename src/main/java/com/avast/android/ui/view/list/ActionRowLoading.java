/*
 * A loading variant of the action row. It uses its own layout, keeps the subtitle visible even
 * with no text, and shows either a progress circle or a repeat image in the end container. It
 * never shows both at once. Two flags track which of the two is requested, and the container is
 * shown while either flag is true. Clicks on the repeat image are forwarded to a listener that can
 * be replaced at any time.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.avast.android.ui.R;

/**
 * Replacement of double line row for loading state. It contains
 * progress for optional actions and repeat action for errors.
 */
public class ActionRowLoading extends ActionRow {

    protected ImageView mRepeatLoadingImage;
    protected ProgressBar mProgressCircle;
    protected ViewGroup mProgressLayout;

    /**
     * Both flags start false, so the end container stays as the layout defines it until a setter
     * runs.
     */
    private boolean isProgressVisible;
    private boolean isRepeatActionVisible;

    @Nullable
    private View.OnClickListener mRepeatActionClickListener;

    public ActionRowLoading(Context context) {
        this(context, null);
    }

    public ActionRowLoading(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.uiListRowStyle);
    }

    public ActionRowLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionRowLoading(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        // This is the same view id that ActionRow binds as mEndViewContainer.
        mProgressLayout = findViewById(R.id.ui_view_action_row_end_container);
        mProgressCircle = findViewById(R.id.action_row_progress_circle);
        mRepeatLoadingImage = findViewById(R.id.action_row_repeat_loading_image);
        // The listener field is read at click time, so a later setRepeatActionClickListener call
        // takes effect without rebinding; while the field is null, clicks are ignored.
        mRepeatLoadingImage.setOnClickListener(v -> {
            if (mRepeatActionClickListener != null) {
                mRepeatActionClickListener.onClick(v);
            }
        });

        // The subtitle stays visible because the setSubtitle override below never hides it, even
        // when the text is empty.
        mSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ui_view_action_row_multi_line_loading;
    }

    @Override
    protected void updateEndMargin() {
        // Here the middle container counts as occupied if it has any child, visible or not.
        mEndMarginSpace.setVisibility(mProgressLayout.getVisibility() != View.VISIBLE && mMiddleActionContainer.getChildCount() <= 0 ? View.VISIBLE : View.GONE);
    }

    public final void setProgressVisible(boolean visible) {
        isProgressVisible = visible;

        // Turning progress on first turns the repeat action off. That call passes false, so it
        // does not call back here and the recursion stops after one level.
        if (visible) {
            setRepeatActionVisible(false);
        }

        mProgressCircle.setVisibility(visible ? View.VISIBLE : View.GONE);

        decideLayoutVisibilityOfProgressAndRepeatAction();
    }

    public final void setRepeatActionVisible(boolean visible) {
        isRepeatActionVisible = visible;

        // Example: repeat on sets isRepeatActionVisible, calls setProgressVisible(false), which
        // leaves the container visible because the repeat flag is already true, then shows the
        // image.
        if (visible) {
            setProgressVisible(false);
        }

        mRepeatLoadingImage.setVisibility(isRepeatActionVisible ? View.VISIBLE : View.GONE);

        decideLayoutVisibilityOfProgressAndRepeatAction();
    }

    private void decideLayoutVisibilityOfProgressAndRepeatAction() {
        mProgressLayout.setVisibility(isRepeatActionVisible || isProgressVisible ? View.VISIBLE : View.GONE);
    }

    public final void setRepeatActionClickListener(@Nullable View.OnClickListener clickListener) {
        this.mRepeatActionClickListener = clickListener;
    }

    @Override
    public void setSubtitle(@Nullable CharSequence subtitle) {
        // Only the text is set, so empty text keeps the subtitle visible.
        mSubtitle.setText(subtitle);
    }
}
