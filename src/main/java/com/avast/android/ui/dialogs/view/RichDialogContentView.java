/*
 * Builds a rich dialog body from an inflated layout with a header banner, image, title, message,
 * checkbox, an optional close button and a positive and a negative button. The buttons container
 * comes from one of two view stubs, chosen by the constructor's buttonsType. The two buttons are
 * looked up inside that container, so this step finishes before any button setter runs. Setters
 * show the element they fill and no method hides it again; the button text setters also recompute
 * whether the container is shown. The close button may be missing from the layout, in which case
 * its setters do nothing.
 */
package com.avast.android.ui.dialogs.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only the context-and-buttonsType constructor exists, so this view is built in code and cannot be
 * inflated from XML. The lint check for the standard view constructors is silenced here.
 */
@SuppressLint("ViewConstructor")
public class RichDialogContentView extends FrameLayout {

    private TextView mTitle;
    private TextView mMessage;
    private CheckBox mCheckBox;
    private ConstraintLayout mButtonContainer;
    private MaterialButton mBtnPositive;
    private MaterialButton mBtnNegative;
    @Nullable
    private ImageView mBtnClose;
    private ImageView mImage;
    private FrameLayout mBannerContainer;

    public RichDialogContentView(Context context, int buttonsType) {
        super(context);

        // buttonsType is fixed at construction. A ViewStub inflates once and replaces itself, so
        // the chosen button layout cannot be switched later.
        createViews(context, buttonsType);
    }

    private void createViews(@NonNull Context context, int buttonsType) {
        inflate(context, R.layout.ui_rich_dialog, this);

        mBannerContainer = findViewById(R.id.banner_container);
        mImage = findViewById(R.id.image);
        mTitle = findViewById(R.id.title);
        mMessage = findViewById(R.id.message);
        mCheckBox = findViewById(R.id.checkbox);
        mBtnClose = findViewById(R.id.btn_close);

        setupButtons(buttonsType);
    }

    private void setupButtons(int buttonsType) {
        inflateButtonsContainer(buttonsType);
        // The buttons are looked up within the inflated container rather than the whole view, so
        // they come from whichever stub was chosen.
        mBtnNegative = mButtonContainer.findViewById(R.id.btn_negative);
        mBtnPositive = mButtonContainer.findViewById(R.id.btn_positive);
    }

    private void inflateButtonsContainer(int buttonsType) {
        // buttons type 0 means horizontal buttons, anything else vertical
        ViewStub buttonContainerStub = findViewById(buttonsType == 0
                ? R.id.viewstub_buttons_horizontal
                : R.id.viewstub_buttons_vertical);
        // For example, buttonsType 0 selects the horizontal stub, while 1 or -1 selects the
        // vertical one. inflate() returns the layout that replaces the stub, which is cast here to
        // ConstraintLayout.
        mButtonContainer = (ConstraintLayout) buttonContainerStub.inflate();
    }

    private void updateButtonsContainerVisibility() {
        // update buttons visibility
        if (mBtnPositive.getVisibility() == VISIBLE
                || mBtnNegative.getVisibility() == VISIBLE) {
            // The container is shown when either button is visible and is GONE otherwise, so an
            // empty container takes no space.
            mButtonContainer.setVisibility(VISIBLE);
        } else {
            mButtonContainer.setVisibility(GONE);
        }
    }

    public synchronized void setCustomHeader(@NonNull View customHeader) {
        // Clears any earlier header first, so the banner holds at most one. The new header is
        // added at index 0, filling the width and wrapping its height.
        mBannerContainer.removeAllViews();
        mBannerContainer.addView(customHeader, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(@StringRes int titleRes) {
        mTitle.setText(titleRes);
        // Makes the title visible regardless of its text, even an empty string.
        mTitle.setVisibility(VISIBLE);
    }

    public void setTitle(@NonNull CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    public void setTitleContentDescription(@Nullable CharSequence contentDescription) {
        mTitle.setContentDescription(contentDescription);
    }

    public void setMessage(@StringRes int messageRes) {
        mMessage.setText(messageRes);
        mMessage.setVisibility(VISIBLE);
    }

    public void setMessage(@NonNull CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(VISIBLE);
    }

    public void centerText() {
        // Changes only the gravity of the text inside both views, not the views' position in the
        // layout.
        mMessage.setGravity(Gravity.CENTER);
        mTitle.setGravity(Gravity.CENTER);
    }

    public void setMessageContentDescription(@Nullable CharSequence contentDescription) {
        mMessage.setContentDescription(contentDescription);
    }

    public void setCheckboxText(@NonNull CharSequence text) {
        mCheckBox.setText(text);
        // The checkbox stays hidden until text is given, and its state is reported only through
        // the listener set below.
        mCheckBox.setVisibility(VISIBLE);
    }

    public void setPositiveButtonText(@StringRes int btnPositiveTextRes) {
        mBtnPositive.setText(btnPositiveTextRes);
        mBtnPositive.setVisibility(VISIBLE);
        updateButtonsContainerVisibility();
    }

    public void setPositiveButtonText(@NonNull CharSequence btnPositiveText) {
        mBtnPositive.setText(btnPositiveText);
        mBtnPositive.setVisibility(VISIBLE);
        updateButtonsContainerVisibility();
    }

    public void setNegativeButtonText(@StringRes int btnNegativeTextRes) {
        mBtnNegative.setText(btnNegativeTextRes);
        mBtnNegative.setVisibility(VISIBLE);
        updateButtonsContainerVisibility();
    }

    public void setNegativeButtonText(@NonNull CharSequence btnNegativeText) {
        mBtnNegative.setText(btnNegativeText);
        mBtnNegative.setVisibility(VISIBLE);
        updateButtonsContainerVisibility();
    }

    public void setOnPositiveButtonClickListener(@Nullable OnClickListener listener) {
        mBtnPositive.setOnClickListener(listener);
        // Shows the button without recomputing the container's visibility; only the text setters
        // do that.
        mBtnPositive.setVisibility(VISIBLE);
    }

    public void setOnNegativeButtonClickListener(@Nullable OnClickListener listener) {
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(VISIBLE);
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener) {
        mCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    public void setImage(@DrawableRes int drawableRes) {
        mImage.setImageResource(drawableRes);
        mImage.setVisibility(VISIBLE);
    }

    public void setImageBackgroundColorRes(@ColorRes int colorRes) {
        // The color resource is resolved against this view's context. Showing the image lets the
        // color appear even when no drawable is set.
        mImage.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        mImage.setVisibility(VISIBLE);
    }

    public void setOnCloseButtonClickListener(@Nullable OnClickListener listener) {
        if (mBtnClose != null) {
            mBtnClose.setOnClickListener(listener);
        }
    }

    public void setCloseButtonVisible(boolean visible) {
        if (mBtnClose != null) {
            // INVISIBLE rather than GONE keeps the close button's space, so hiding it does not
            // shift the views around it.
            mBtnClose.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
