/*
 * Builds a rich dialog whose content is a RichDialogContentView holding an optional image, title,
 * message, checkbox, two buttons and a close button, wrapped in a Material alert dialog with the
 * context's default theme. RichDialogBuilder stores the options in the arguments bundle, except
 * the custom header view, which reaches the fragment through onBuild. onCreateDialog applies each
 * stored value only when it is set, meaning non-zero for resource ids and non-empty for text.
 * Button, close and checkbox events go to the listeners found on the target fragment and activity;
 * a button or the close button dismisses the dialog first, and the close button reports a cancel.
 */
package com.avast.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.avast.android.ui.dialogs.builder.BaseDialogBuilder;
import com.avast.android.ui.dialogs.interfaces.ICancelDialogListener;
import com.avast.android.ui.dialogs.interfaces.ICheckedChangeDialogListener;
import com.avast.android.ui.dialogs.interfaces.INegativeButtonDialogListener;
import com.avast.android.ui.dialogs.interfaces.IPositiveButtonDialogListener;
import com.avast.android.ui.dialogs.view.RichDialogContentView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

/**
 * Class for rich in-app dialog UI component with ability to create custom header if the default header image is not
 * sufficient or null.
 * <p/>
 * To get user click events, all you need to do is implement one of {@link IPositiveButtonDialogListener}, {@link
 * INegativeButtonDialogListener} or {@link ICheckedChangeDialogListener} in your Activity or target Fragment
 * (depending on how you created the dialog).
 * <p/>
 * To show the dialog, create a new instance of {@link RichDialogBuilder}.
 */
@SuppressWarnings("unused")
public class RichDialog extends BaseDialogFragment {

    /**
     * Argument keys written by RichDialogBuilder.prepareArguments and read by the getters below;
     * each pair must use the same string.
     */
    private static final String ARG_IMAGE = "image";

    /**
     * Holds the raw int from setButtonsOrientation, handed unchanged to the content view's
     * constructor.
     */
    private static final String ARG_BUTTONS_ORIENTATION = "orientation";

    private static final String ARG_CHECKBOX_TEXT = "checkbox_text";

    /**
     * The builder always writes this key, default true; if it were missing, getBoolean would read
     * false.
     */
    private static final String ARG_SHOW_CLOSE_BUTTON = "show_close_button";

    private static final String ARG_CENTER_TEXT = "center_text";

    private static final String ARG_IMAGE_BACKGROUND_COLOR = "image_background_color";

    /**
     * The button background and text colour entries are stored and readable through protected
     * getters, but onCreateDialog does not apply them itself.
     */
    private static final String ARG_POSITIVE_BUTTON_BACKGROUND = "button_positive_background";

    private static final String ARG_POSITIVE_BUTTON_TEXT_COLOR = "button_positive_text_color";

    private static final String ARG_NEGATIVE_BUTTON_BACKGROUND = "button_negative_background";

    private static final String ARG_NEGATIVE_BUTTON_TEXT_COLOR = "button_negative_text_color";

    /**
     * Header view copied from the builder in onBuild; it is kept only in this field, not in the
     * arguments.
     */
    private View mCustomHeaderView;

    /**
     * Creates new rich dialog builder.
     *
     * @param context         Context.
     * @param fragmentManager Fragment manager
     * @return New {@link RichDialogBuilder} instance.
     */
    public static RichDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        // Passing RichDialog.class tells the builder which fragment class to create.
        return new RichDialogBuilder(context, fragmentManager, RichDialog.class);
    }

    @Override
    public void onBuild(BaseDialogBuilder builderBase) {
        // Checks the type first, so a builder of any other type leaves the custom header null
        // instead of failing.
        if (builderBase instanceof RichDialogBuilder) {
            final RichDialogBuilder builder = (RichDialogBuilder) builderBase;
            mCustomHeaderView = builder.getCustomHeaderView();
        }
    }

    /**
     * Applies each argument to a new RichDialogContentView in a fixed order, wires the click and
     * check listeners, and returns the built alert dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Sets mRequestCode from the target fragment or arguments before any listener can be
        // called with it.
        onCreateDialog();

        // requireContext throws IllegalStateException if the fragment is not attached; unlike
        // InAppDialog no style override is passed.
        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(requireContext());

        // Orientation is a constructor argument, so it is fixed before any text or buttons are
        // added.
        final RichDialogContentView richDialogContent =
                new RichDialogContentView(getContext(), getButtonsOrientation());

        //set title
        if (!TextUtils.isEmpty(getTitle())) {
            // Title and message are set only when non-empty, leaving the view's own default
            // otherwise.
            richDialogContent.setTitle(getTitle());
        }

        //set title content description if it is not empty
        if (!TextUtils.isEmpty(getTitleContentDescription())) {
            richDialogContent.setTitleContentDescription(getTitleContentDescription());
        }

        //set message
        if (!TextUtils.isEmpty(getMessage())) {
            richDialogContent.setMessage(getMessage());
        }

        //set message content description if message content description is not empty
        if (!TextUtils.isEmpty(getMessageContentDescription())) {
            richDialogContent.setMessageContentDescription(getMessageContentDescription());
        }

        //center text
        if (getCenterText()) {
            richDialogContent.centerText();
        }

        //set image
        if (getImage() != 0) {
            // A resource id of 0 is what getInt returns when nothing was set, so 0 means no image
            // and the call is skipped.
            richDialogContent.setImage(getImage());
        }

        //set image background
        if (getImageBackgroundColorRes() != 0) {
            // Same zero check as the image: a background colour of 0 leaves the view unchanged.
            richDialogContent.setImageBackgroundColorRes(getImageBackgroundColorRes());
        }

        //set check box text
        if (!TextUtils.isEmpty(getCheckboxText())) {
            // The checkbox and its listener appear only when the checkbox text is non-empty.
            richDialogContent.setCheckboxText(getCheckboxText());

            final RichDialog richDialog = this;
            // Each toggle is forwarded with the request code and the new state; the dialog stays
            // open. Example: checking the box calls onCheckedChanged(code, true) on each matching
            // listener.
            richDialogContent.setOnCheckedChangeListener((buttonView, isChecked) -> {
                List<ICheckedChangeDialogListener> listeners = richDialog.getCheckedChangeDialogListeners();
                for (ICheckedChangeDialogListener listener : listeners) {
                    listener.onCheckedChanged(richDialog.mRequestCode, isChecked);
                }
            });
        }

        //set negative button
        if (!TextUtils.isEmpty(getNegativeButtonText())) {
            // The negative button is wired only for non-empty text; otherwise no click listener is
            // attached.
            richDialogContent.setNegativeButtonText(getNegativeButtonText());
            richDialogContent.setOnNegativeButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before notifying, so listener code runs after the dialog is
                    // closed.
                    RichDialog.this.dismiss();
                    List<INegativeButtonDialogListener> listeners = getNegativeButtonDialogListeners();
                    for (INegativeButtonDialogListener listener : listeners) {
                        listener.onNegativeButtonClicked(mRequestCode);
                    }
                }
            });
        }

        //set positive button
        if (!TextUtils.isEmpty(getPositiveButtonText())) {
            // Positive button follows the same rule as the negative one: present only with
            // non-empty text, dismiss first, then notify every match.
            richDialogContent.setPositiveButtonText(getPositiveButtonText());
            richDialogContent.setOnPositiveButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RichDialog.this.dismiss();
                    List<IPositiveButtonDialogListener> listeners = getPositiveButtonDialogListeners();
                    for (IPositiveButtonDialogListener listener : listeners) {
                        listener.onPositiveButtonClicked(mRequestCode);
                    }
                }
            });
        }

        //set close button
        richDialogContent.setCloseButtonVisible(isCloseButtonVisible());
        // Attached even when the close button is hidden. dismiss does not pass through onCancel,
        // so the cancel listeners are called here directly with onCancelled.
        richDialogContent.setOnCloseButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichDialog.this.dismiss();
                List<ICancelDialogListener> listeners = getCancelListeners();
                for (ICancelDialogListener listener : listeners) {
                    listener.onCancelled(mRequestCode);
                }
            }
        });

        // set custom header
        if (mCustomHeaderView != null) {
            // Applied after the image and text, and only when onBuild received a header from the
            // builder.
            richDialogContent.setCustomHeader(mCustomHeaderView);
        }

        // Everything is inside the custom view; no title, message or buttons are set on the alert
        // builder itself.
        builder.setView(richDialogContent);

        return builder.create();
    }

    @DrawableRes
    protected int getNegativeButtonBackground() {
        // Each of these int getters returns 0 when the builder never set the value.
        return getArguments().getInt(ARG_NEGATIVE_BUTTON_BACKGROUND);
    }

    @ColorRes
    protected int getNegativeButtonTextColor() {
        return getArguments().getInt(ARG_NEGATIVE_BUTTON_TEXT_COLOR);
    }

    @DrawableRes
    protected int getPositiveButtonBackground() {
        return getArguments().getInt(ARG_POSITIVE_BUTTON_BACKGROUND);
    }

    @ColorRes
    protected int getPositiveButtonTextColor() {
        return getArguments().getInt(ARG_POSITIVE_BUTTON_TEXT_COLOR);
    }

    private int getButtonsOrientation() {
        // The raw orientation int, passed to the content view without range checks.
        return getArguments().getInt(ARG_BUTTONS_ORIENTATION);
    }

    @DrawableRes
    protected int getImage() {
        return getArguments().getInt(ARG_IMAGE);
    }

    @ColorRes
    protected int getImageBackgroundColorRes() {
        return getArguments().getInt(ARG_IMAGE_BACKGROUND_COLOR);
    }

    @Nullable
    protected CharSequence getCheckboxText() {
        return getArguments().getCharSequence(ARG_CHECKBOX_TEXT);
    }

    protected boolean getCenterText() {
        // False unless the builder's centerText was called.
        return getArguments().getBoolean(ARG_CENTER_TEXT);
    }

    private boolean isCloseButtonVisible() {
        // Read once in onCreateDialog to set the close button's visibility.
        return getArguments().getBoolean(ARG_SHOW_CLOSE_BUTTON);
    }

    /**
     * The builder for creating {@link RichDialog} instances using the builder pattern.
     */
    public static class RichDialogBuilder extends BaseDialogBuilder<RichDialogBuilder> {
        private CharSequence mCheckBoxText;
        /**
         * Close button is shown by default until setCloseButtonVisible(false) is called.
         */
        private boolean mShowCloseButton = true;
        private boolean mCenterText = false;
        private int mImage;
        private View mCustomHeaderView;
        private int mImageBackgroundColor;
        /**
         * Default written to the bundle when setButtonsOrientation is never called.
         */
        private int mButtonsOrientation = 1;
        private int mPositiveButtonBackground;
        private int mPositiveButtonTextColor;
        private int mNegativeButtonBackground;
        private int mNegativeButtonTextColor;

        public RichDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogFragmentClass) {
            super(context, fragmentManager, dialogFragmentClass);
        }

        /**
         * Gets the custom header view.
         */
        public View getCustomHeaderView() {
            // Read by RichDialog.onBuild; returns null when no header was set.
            return mCustomHeaderView;
        }

        /**
         * Sets the custom header view.
         */
        public RichDialogBuilder setCustomHeaderView(@NonNull View customHeaderView) {
            mCustomHeaderView = customHeaderView;
            // self() returns this builder, so calls can be chained.
            return self();
        }

        /**
         * Sets the image drawable resource.
         */
        public RichDialogBuilder setImage(@DrawableRes int image) {
            // A value of 0 means no image, since onCreateDialog skips a zero id.
            mImage = image;
            return self();
        }

        /**
         * Sets the image background resource. This can be handily used if the image contains transparent areas and we
         * need to fill them.
         */
        public RichDialogBuilder setImageBackgroundColor(@ColorRes int imageBackgroundColor) {
            mImageBackgroundColor = imageBackgroundColor;
            return self();
        }

        public RichDialogBuilder setNegativeButtonBackground(@DrawableRes int negativeButtonBackground) {
            mNegativeButtonBackground = negativeButtonBackground;
            return self();
        }

        public RichDialogBuilder setNegativeButtonTextColor(@ColorRes int negativeButtonTextColor) {
            mNegativeButtonTextColor = negativeButtonTextColor;
            return self();
        }

        public RichDialogBuilder setPositiveButtonBackground(@DrawableRes int positiveButtonBackground) {
            mPositiveButtonBackground = positiveButtonBackground;
            return self();
        }

        public RichDialogBuilder setPositiveButtonTextColor(@ColorRes int positiveButtonTextColor) {
            mPositiveButtonTextColor = positiveButtonTextColor;
            return self();
        }

        /**
         * Additional button orientation ( vertical / horizontal ).
         */
        public RichDialogBuilder setButtonsOrientation(int orientation) {
            // Any int is accepted and stored as is.
            mButtonsOrientation = orientation;
            return self();
        }

        /**
         * Sets the checkbox text.
         */
        public RichDialogBuilder setCheckboxText(@NonNull CharSequence checkBoxText) {
            mCheckBoxText = checkBoxText;
            return self();
        }

        public RichDialogBuilder setCheckboxText(@StringRes int labelRes) {
            // The label is resolved right away with the builder's context, so the bundle holds the
            // text.
            mCheckBoxText = mContext.getString(labelRes);
            return self();
        }

        /**
         * Sets the visibility of close button.
         */
        public RichDialogBuilder setCloseButtonVisible(boolean closeButtonVisible) {
            mShowCloseButton = closeButtonVisible;
            return self();
        }

        /**
         * Centers text.
         */
        public RichDialogBuilder centerText() {
            // Only sets the flag to true; no builder method resets it to false.
            mCenterText = true;
            return self();
        }

        @Override
        protected Bundle prepareArguments() {
            Bundle bundle = new Bundle();

            bundle.putInt(ARG_IMAGE, mImage);
            bundle.putInt(ARG_IMAGE_BACKGROUND_COLOR, mImageBackgroundColor);
            bundle.putInt(ARG_POSITIVE_BUTTON_BACKGROUND, mPositiveButtonBackground);
            bundle.putInt(ARG_POSITIVE_BUTTON_TEXT_COLOR, mPositiveButtonTextColor);
            bundle.putInt(ARG_NEGATIVE_BUTTON_BACKGROUND, mNegativeButtonBackground);
            bundle.putInt(ARG_NEGATIVE_BUTTON_TEXT_COLOR, mNegativeButtonTextColor);
            bundle.putInt(ARG_BUTTONS_ORIENTATION, mButtonsOrientation);
            bundle.putCharSequence(ARG_CHECKBOX_TEXT, mCheckBoxText);
            bundle.putBoolean(ARG_SHOW_CLOSE_BUTTON, mShowCloseButton);
            bundle.putBoolean(ARG_CENTER_TEXT, mCenterText);

            return bundle;
        }

        @Override
        protected RichDialogBuilder self() {
            return this;
        }
    }
}
