/*
 * Builds the body of an in-app dialog from an inflated layout: an optional title, a message, a
 * content group that can take one extra view, and up to three buttons in a flexbox row or column.
 * The title and message setters hide their view when given null or empty text, and the title
 * setter also changes the content's top margin. Each button setter makes its button visible and
 * then recomputes whether the buttons container is shown. No method here hides a button again, so
 * once any button is set the container stays visible. Button orientation is either forced through
 * setButtonsContainerOrientation or, when unset, chosen from whether the neutral button is
 * visible.
 */
package com.avast.android.ui.dialogs.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.avast.android.ui.R;
import com.avast.android.ui.dialogs.InAppDialog.Orientation;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View containing basic InApp dialog parts as title, message and buttons as well as ability to provide
 * anything else to be inserted as a custom view.
 */
public class InAppDialogContentView extends FrameLayout {

    private TextView mTitle;
    private ViewGroup mContent;
    private TextView mMessage;
    private ViewGroup mScrollContainer;
    private FlexboxLayout mButtonsContainer;
    private Button mBtnPositive;
    private Button mBtnNegative;
    private Button mBtnNeutral;
    /**
     * Null until the public orientation setter runs. Null, or any value other than VERTICAL and
     * HORIZONTAL, means the layout is picked from the neutral button's visibility.
     */
    private Orientation mOrientation;

    public InAppDialogContentView(Context context) {
        this(context, null);
    }

    public InAppDialogContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InAppDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InAppDialogContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createViews(context);
    }

    private void createViews(@NonNull Context context) {
        // Attaches the layout to this frame so the lookups below find its views. All fields are
        // bound here, before any setter can run.
        inflate(context, R.layout.ui_in_app_dialog_content, this);

        // bind views
        mTitle = (TextView) findViewById(R.id.title);
        mMessage = (TextView) findViewById(R.id.message);
        mScrollContainer = (ViewGroup) findViewById(R.id.scroll_container);
        mContent = (ViewGroup) findViewById(R.id.content);
        setupButtons();
    }

    private void setupButtons() {
        // bind views
        mButtonsContainer = (FlexboxLayout) findViewById(R.id.buttons_container);
        mBtnNegative = (Button) findViewById(R.id.btn_negative);
        mBtnNeutral = (Button) findViewById(R.id.btn_neutral);
        mBtnPositive = (Button) findViewById(R.id.btn_positive);
    }

    /**
     * Helper method to manage buttons container visibility.
     */
    private void updateButtonsContainerVisibility() {
        // update buttons visibility
        if (mBtnPositive.getVisibility() == VISIBLE
                || mBtnNegative.getVisibility() == VISIBLE
                || mBtnNeutral.getVisibility() == VISIBLE) {
            // The container is shown when at least one button is visible. For example, with only
            // the negative button set it is VISIBLE; if no button is visible it is GONE, so it
            // takes no space.
            mButtonsContainer.setVisibility(VISIBLE);
        } else {
            mButtonsContainer.setVisibility(GONE);
        }
    }

    public void setTitle(@StringRes int titleRes) {
        // Resolves the resource to text and goes through the CharSequence overload, so the
        // empty-text hiding and the margin update apply as well.
        setTitle(getContext().getString(titleRes));
    }

    public void setTitle(@Nullable CharSequence title) {
        // update title
        final boolean hasTitle = !TextUtils.isEmpty(title);
        mTitle.setText(title);
        mTitle.setVisibility(hasTitle ? VISIBLE : GONE);

        // update top margin of ScrollView according to title visibility
        final MarginLayoutParams scrollContainerLayoutParams = (MarginLayoutParams) mScrollContainer.getLayoutParams();
        // With a title, the scroll container sits the title-to-content spacing below it. For a
        // title of "", the title is GONE and the no-title top margin dimension is used instead.
        scrollContainerLayoutParams.topMargin = getResources().getDimensionPixelSize(hasTitle
                ? R.dimen.ui_dialog_space_between_title_and_content : R.dimen.ui_dialog_content_text_without_title_margin_top);
    }

    public void setTitleContentDescription(@Nullable CharSequence contentDescription){
        mTitle.setContentDescription(contentDescription);
    }

    public void setMessage(@StringRes int messageRes) {
        setMessage(getContext().getString(messageRes));
    }

    public void setMessage(@Nullable CharSequence message) {
        mMessage.setText(message);
        // Uses the same rule as the title: null or "" hides the message, and any other text shows
        // it.
        mMessage.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public void setMessageContentDescription(@Nullable CharSequence contentDescription){
        mMessage.setContentDescription(contentDescription);
    }

    public void setCustomView(@Nullable View view) {
        // Child 0 of the content group stays in place and only the child at index 1 is removed. A
        // single earlier custom view is therefore replaced rather than stacked, and passing null
        // just clears it.
        if (mContent.getChildCount() > 1) {
            mContent.removeViewAt(1);
        }

        if (view != null) {
            // addView appends at the end, which puts the view at index 1 when the group otherwise
            // holds one child.
            mContent.addView(view);
        }
    }

    /**
     * Positive button customization.
     */
    public void setPositiveButton(@StringRes int textId, @Nullable OnClickListener listener) {
        setPositiveButton(getContext().getString(textId), listener);
    }

    /**
     * Positive button customization.
     */
    public void setPositiveButton(@NonNull CharSequence text, @Nullable OnClickListener listener) {
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(listener);
        mBtnPositive.setVisibility(VISIBLE);
        // Refreshes the container's visibility but not its orientation, so setting the positive
        // button keeps whatever orientation was last applied.
        updateButtonsContainerVisibility();
    }

    /**
     * Neutral button customization.
     */
    public void setNeutralButton(@StringRes int textId, @Nullable OnClickListener listener) {
        setNeutralButton(getContext().getString(textId), listener);
    }

    /**
     * Neutral button customization.
     */
    public void setNeutralButton(@NonNull CharSequence text, @Nullable OnClickListener listener) {
        mBtnNeutral.setText(text);
        mBtnNeutral.setOnClickListener(listener);
        mBtnNeutral.setVisibility(VISIBLE);
        updateButtonsContainerVisibility();
        // Only the neutral setter reapplies the orientation. With no forced orientation, showing
        // the neutral button switches the container to a column, so positive and negative buttons
        // that sat in a row become stacked.
        setButtonsContainerOrientation();
    }

    /**
     * Negative button customization.
     */
    public void setNegativeButton(@StringRes int textId, @Nullable OnClickListener listener) {
        setNegativeButton(getContext().getString(textId), listener);
    }

    /**
     * Negative button customization.
     */
    public void setNegativeButton(@NonNull CharSequence text, @Nullable OnClickListener listener) {
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(VISIBLE);

        updateButtonsContainerVisibility();
    }

    public void setButtonsContainerOrientation(@NonNull Orientation orientation) {
        mOrientation = orientation;
        // Stores the choice and applies it at once. Later neutral button calls reapply this same
        // stored choice.
        setButtonsContainerOrientation();
    }

    private void setButtonsContainerOrientation() {
        if (mOrientation == Orientation.VERTICAL) {
            setVerticalButtonsOrientation();
        } else if (mOrientation == Orientation.HORIZONTAL) {
            setHorizontalButtonsOrientation();
        } else {
            // Automatic mode: if the neutral button is visible, the buttons form a COLUMN aligned
            // to the end; otherwise they form a centered ROW.
            boolean shouldSetVertical = mBtnNeutral.getVisibility() == View.VISIBLE;
            if (shouldSetVertical) {
                setVerticalButtonsOrientation();
            } else {
                setHorizontalButtonsOrientation();
            }
        }
    }

    private void setVerticalButtonsOrientation() {
        mButtonsContainer.setFlexDirection(FlexDirection.COLUMN);
        // FLEX_END aligns the stacked buttons to the end edge of the cross axis instead of
        // centering them.
        mButtonsContainer.setAlignItems(AlignItems.FLEX_END);
    }

    private void setHorizontalButtonsOrientation() {
        mButtonsContainer.setFlexDirection(FlexDirection.ROW);
        mButtonsContainer.setAlignItems(AlignItems.CENTER);
    }

}
