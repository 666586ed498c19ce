package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.R;
import com.avast.android.ui.enums.ButtonsOrientation;
import com.google.android.material.button.MaterialButton;

/**
 * <p>
 * Anchored button consists of these elements:
 * <ul>
 * <li> primary button (the main button anchored to the other important items)
 * <li> secondary button (a button which position (right/left) depends on the orientation of the container)
 * <li> secondary icon button (the same as the secondary button but with the little icon inside)
 * <li> secondary text button (a text button which position is under the others)
 * </ul>
 * The button is automatically inflated to the horizontal or vertical layout
 * according to the {@link ButtonsOrientation} set.
 * </p>
 */
public class AnchoredButton extends FrameLayout {

    private MaterialButton mPrimaryButton;

    private Button mSecondaryButton;

    private Button mSecondaryTextButton;

    private MaterialButton mSecondaryIconButton;

    public AnchoredButton(final Context context) {
        this(context, null);
    }

    public AnchoredButton(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchoredButton(final Context context, @Nullable final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        createViews(context, attrs, defStyleAttr, 0);
    }

    public AnchoredButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
                          final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        createViews(context, attrs, defStyleAttr, defStyleRes);
    }

    private void createViews(final Context context, final AttributeSet attrs, final int defStyleAttr,
                             final int defStyleRes) {
        // Attributes are read against both the default style attribute and the default style
        // resource. The array must stay open until the last read and is recycled at the end.
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AnchoredButton,
                defStyleAttr, defStyleRes);

        // Create proper linear layout and associate items
        setProperLayout(arr.getInt(R.styleable.AnchoredButton_uiAnchoredButtonOrientation, -1));
        // These lookups only work after the layout above has been inflated into this view; before
        // that they return null.
        mSecondaryButton = findViewById(R.id.anchb_secondary_button);
        mSecondaryTextButton = findViewById(R.id.anchb_secondary_text_button);
        mPrimaryButton = findViewById(R.id.anchb_primary_button);
        mSecondaryIconButton = findViewById(R.id.anchb_secondary_icon_button);

        // Set text and icons properly
        String text = arr.getString(R.styleable.AnchoredButton_uiAnchoredButtonPrimaryText);
        if (text != null) {
            setPrimaryButtonText(text);
            showPrimaryButton(true);
        }
        text = arr.getString(R.styleable.AnchoredButton_uiAnchoredButtonSecondaryText);
        if (text != null) {
            setSecondaryButtonText(text);
            showSecondaryButton(true);
        }
        text = arr.getString(R.styleable.AnchoredButton_uiAnchoredTextButtonSecondaryText);
        if (text != null) {
            setSecondaryTextButtonText(text);
            showSecondaryTextButton(true);
        }
        // The icon is applied after the text, and setting the primary icon clears its text, so
        // when both attributes are given the primary button shows only the icon.
        int iconRes = arr.getResourceId(R.styleable.AnchoredButton_uiAnchoredButtonPrimaryIcon,
                0);
        if (iconRes != 0) {
            setPrimaryButtonIcon(iconRes);
            showPrimaryButton(true);
        }
        // The secondary icon goes to the separate icon button. Once that button has an icon,
        // showSecondaryButton shows it and hides the plain one.
        iconRes = arr.getResourceId(R.styleable.AnchoredButton_uiAnchoredButtonSecondaryIcon, 0);
        if (iconRes != 0) {
            setSecondaryButtonIcon(iconRes);
            showSecondaryButton(true);
        }

        // Set visibilities of buttons
        if (arr.hasValue(R.styleable.AnchoredButton_uiAnchoredButtonShowPrimaryButton)) {
            showPrimaryButton(arr.getBoolean(
                    R.styleable.AnchoredButton_uiAnchoredButtonShowPrimaryButton, false));
        }
        if (arr.hasValue(R.styleable.AnchoredButton_uiAnchoredButtonShowSecondaryButton)) {
            showSecondaryButton(arr.getBoolean(
                    R.styleable.AnchoredButton_uiAnchoredButtonShowSecondaryButton, false));
        }
        if (arr.hasValue(R.styleable.AnchoredButton_uiAnchoredButtonShowSecondaryTextButton)) {
            showSecondaryTextButton(arr.getBoolean(
                    R.styleable.AnchoredButton_uiAnchoredButtonShowSecondaryTextButton, false));
        }
        arr.recycle();
    }

    private void setProperLayout(final int orientation) {
        // Any value other than the vertical id, including the -1 used when the attribute is
        // absent, inflates the horizontal layout.
        if (orientation == ButtonsOrientation.VERTICAL.getId()) {
            inflate(getContext(), R.layout.ui_anchored_button_vertical, this);
        } else {
            inflate(getContext(), R.layout.ui_anchored_button_horizontal, this);
        }
    }

    public void showPrimaryButton(final boolean visibility) {
        if (mPrimaryButton != null) {
            mPrimaryButton.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void showSecondaryButton(final boolean visibility) {
        // Only one of the two secondary variants is ever visible. The icon button wins whenever it
        // has an icon; otherwise the plain button is used.
        if (mSecondaryIconButton != null && mSecondaryIconButton.getIcon() != null) {
            setSecondaryButtonVisibilities(visibility, mSecondaryIconButton, mSecondaryButton);
        } else if (mSecondaryButton != null) {
            setSecondaryButtonVisibilities(visibility, mSecondaryButton, mSecondaryIconButton);
        }
    }

    /**
     * Shows or hides the given button and always hides the other one (the secondary button
     * with icon or the one without icon).
     *
     * @param show       whether the button should be visible
     * @param showButton button whose visibility is set
     * @param otherView  button that gets hidden
     */
    private void setSecondaryButtonVisibilities(final boolean show,
                                               @NonNull final View showButton,
                                               @Nullable final View otherView) {
        showButton.setVisibility(show ? VISIBLE : GONE);
        if (otherView != null) {
            otherView.setVisibility(GONE);
        }
    }

    public void showSecondaryTextButton(final boolean visibility) {
        if (mSecondaryTextButton != null) {
            mSecondaryTextButton.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setPrimaryButtonText(@NonNull final String text) {
        if (mPrimaryButton != null) {
            mPrimaryButton.setText(text);
            // Text and icon are exclusive on the primary button: setting text clears the icon, and
            // setting an icon clears the text.
            mPrimaryButton.setIcon(null);
            showPrimaryButton(true);
        }
    }

    public void setPrimaryButtonText(@StringRes final int text) {
        if (mPrimaryButton != null) {
            mPrimaryButton.setText(text);
            mPrimaryButton.setIcon(null);
            showPrimaryButton(true);
        }
    }

    public void setSecondaryButtonText(@NonNull final String text) {
        if (mSecondaryButton != null) {
            mSecondaryButton.setText(text);
            // Does not clear the secondary icon, so while an icon is set the new text stays on the
            // hidden plain button.
            showSecondaryButton(true);
        }
    }

    public void setSecondaryButtonText(@StringRes final int text) {
        if (mSecondaryButton != null) {
            mSecondaryButton.setText(text);
            showSecondaryButton(true);
        }
    }

    public void setSecondaryTextButtonText(@NonNull final String text) {
        if (mSecondaryTextButton != null) {
            mSecondaryTextButton.setText(text);
            showSecondaryTextButton(true);
        }
    }

    public void setSecondaryTextButtonText(@StringRes final int text) {
        if (mSecondaryTextButton != null) {
            mSecondaryTextButton.setText(text);
            showSecondaryTextButton(true);
        }
    }

    public void setPrimaryButtonIcon(@DrawableRes final int icon) {
        // A zero resource id is ignored, leaving the current icon and text unchanged.
        if (mPrimaryButton != null && icon != 0) {
            mPrimaryButton.setIcon(ContextCompat.getDrawable(getContext(), icon));
            mPrimaryButton.setText(null);
            showPrimaryButton(true);
        }
    }

    public void setSecondaryButtonIcon(@DrawableRes final int icon) {
        if (mSecondaryIconButton != null && icon != 0) {
            mSecondaryIconButton.setIcon(ContextCompat.getDrawable(getContext(), icon));
            showSecondaryButton(true);
        }
    }

    /**
     * Sets the click listener for the primary button and enables it according to the listener.
     *
     * @param listener listener to be set or null to disable
     */
    public void setPrimaryButtonOnClickListener(@Nullable final OnClickListener listener) {
        // A null listener also disables the button, and a non-null one enables it.
        mPrimaryButton.setOnClickListener(listener);
        setPrimaryButtonEnabled(listener != null);
    }

    /**
     * Sets the click listener for the secondary button and enables it according to the listener.
     *
     * @param listener listener to be set or null to disable
     */
    public void setSecondaryButtonOnClickListener(@Nullable final OnClickListener listener) {
        // Both secondary variants get the listener so whichever one is visible responds. A null
        // listener disables both.
        mSecondaryButton.setOnClickListener(listener);
        mSecondaryIconButton.setOnClickListener(listener);
        setSecondaryButtonEnabled(listener != null);
    }

    /**
     * Sets the click listener for the secondary text button and enables it according to the listener.
     *
     * @param listener listener to be set or null to disable
     */
    public void setSecondaryTextButtonOnClickListener(@Nullable final OnClickListener listener) {
        mSecondaryTextButton.setOnClickListener(listener);
        setSecondaryTextButtonEnabled(listener != null);
    }

    public void setPrimaryButtonEnabled(final boolean enabled) {
        mPrimaryButton.setEnabled(enabled);
    }

    public void setSecondaryButtonEnabled(final boolean enabled) {
        mSecondaryButton.setEnabled(enabled);
        mSecondaryIconButton.setEnabled(enabled);
    }

    public void setSecondaryTextButtonEnabled(final boolean enabled) {
        mSecondaryTextButton.setEnabled(enabled);
    }

}
