/*
 * Builds a dialog fragment whose whole content is an InAppDialogContentView placed inside a
 * Material alert dialog. InAppDialogBuilder writes the neutral button text, style and button
 * orientation into the arguments bundle, and hands its button listeners and custom view to the
 * fragment through onBuild, which keeps them only in fields. onCreateDialog then reads title,
 * message and button texts from the arguments, resolves the style, and wires each button. A click
 * dismisses the dialog and then notifies either the listener given to the builder or the listeners
 * found on the target fragment and activity. onBuild must run before onCreateDialog for the
 * builder's listeners and view to take effect.
 */
package com.avast.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.avast.android.ui.R;
import com.avast.android.ui.dialogs.builder.BaseDialogBuilder;
import com.avast.android.ui.dialogs.interfaces.INegativeButtonDialogListener;
import com.avast.android.ui.dialogs.interfaces.INeutralButtonDialogListener;
import com.avast.android.ui.dialogs.interfaces.IPositiveButtonDialogListener;
import com.avast.android.ui.dialogs.view.InAppDialogContentView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public class InAppDialog extends BaseDialogFragment {

    /**
     * Argument keys shared by prepareArguments, which writes them, and the getters below, which
     * read them; both sides must use the same strings.
     */
    private static final String ARG_NEUTRAL_BUTTON = "neutral_button";
    private static final String ARG_STYLE = "style";
    private static final String ARG_BUTTONS_CONTAINER_ORIENTATION = "buttons_container_orientation";
    /**
     * Listeners supplied through the builder; when one is non-null it replaces, rather than adds
     * to, the listeners found on the target fragment and activity for that button.
     */
    private INeutralButtonDialogListener mCustomNeutralButtonDialogListener;
    private IPositiveButtonDialogListener mCustomPositiveButtonDialogListener;
    private INegativeButtonDialogListener mCustomNegativeButtonDialogListener;
    /**
     * View from the builder, or else from getCustomDialogView() on first dialog creation; once set
     * it is reused on later calls.
     */
    private View mCustomView;

    public static InAppDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        // Passing InAppDialog.class tells the builder which fragment class to create.
        return new InAppDialogBuilder(context, fragmentManager, InAppDialog.class);
    }

    /**
     * Assembles the content view from the arguments and builder fields, then wraps it in a dialog
     * from MaterialAlertDialogBuilder.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Sets mRequestCode from the target fragment or arguments first, so every listener call
        // below reports that code.
        onCreateDialog();

        //the dialog content is a custom view,
        //so the title and message are set on it programmatically

        int style = getStyle();
        // A style of 0 means the builder's setStyle was never called, because prepareArguments
        // always stores mStyle and it starts at 0.
        if (style == 0) {
            int inheritedThemeResId = getTheme();
            // Looks up uiInAppDialogStyle in the fragment's theme; if the theme does not set it,
            // R.style.UI_Dialog is used instead.
            style = getStyleFromTheme(getContext(), inheritedThemeResId, R.attr.uiInAppDialogStyle);
        }

        // The resolved style is passed as the theme override of the Material builder.
        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getContext(), style);

        final InAppDialogContentView dialogContentView = new InAppDialogContentView(getContext());
        // The title is handed over even when null or empty; only the content description is
        // guarded.
        dialogContentView.setTitle(getTitle());
        //set title content description if it is not empty
        if (!TextUtils.isEmpty(getTitleContentDescription())) {
            dialogContentView.setTitleContentDescription(getTitleContentDescription());
        }
        dialogContentView.setMessage(getMessage());
        //set message content description if it is not empty
        if (!TextUtils.isEmpty(getMessageContentDescription())) {
            dialogContentView.setMessageContentDescription(getMessageContentDescription());
        }

        // The click lambdas read the listener fields and mRequestCode at click time, not when the
        // dialog is built.
        final InAppDialog dialogFragment = this;
        // A button is added only for non-empty text, so a dialog built without positive text shows
        // no positive button.
        if (!TextUtils.isEmpty(getPositiveButtonText())) {
            dialogContentView.setPositiveButton(getPositiveButtonText(), v -> {
                if (dialogFragment.mCustomPositiveButtonDialogListener != null) {
                    // Dismisses before notifying, so a listener that opens another dialog does so
                    // after this one is gone. Example: with a builder listener set and the
                    // activity implementing IPositiveButtonDialogListener, only the builder
                    // listener is called.
                    dialogFragment.dismiss();
                    dialogFragment.mCustomPositiveButtonDialogListener.onPositiveButtonClicked(dialogFragment.mRequestCode);
                } else {
                    dialogFragment.dismiss();
                    for (IPositiveButtonDialogListener listener : dialogFragment.getPositiveButtonDialogListeners()) {
                        listener.onPositiveButtonClicked(dialogFragment.mRequestCode);
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(getNegativeButtonText())) {
            dialogContentView.setNegativeButton(getNegativeButtonText(), v -> {
                if (dialogFragment.mCustomNegativeButtonDialogListener != null) {
                    dialogFragment.dismiss();
                    dialogFragment.mCustomNegativeButtonDialogListener.onNegativeButtonClicked(dialogFragment.mRequestCode);
                } else {
                    dialogFragment.dismiss();
                    for (INegativeButtonDialogListener listener : dialogFragment.getNegativeButtonDialogListeners()) {
                        listener.onNegativeButtonClicked(dialogFragment.mRequestCode);
                    }
                }
            });
        }

        // Neutral text comes from this class's own argument, since the base class has no neutral
        // getter.
        if (!TextUtils.isEmpty(getNeutralButtonText())) {
            dialogContentView.setNeutralButton(getNeutralButtonText(), v -> {
                if (dialogFragment.mCustomNeutralButtonDialogListener != null) {
                    dialogFragment.dismiss();
                    dialogFragment.mCustomNeutralButtonDialogListener.onNeutralButtonClicked(dialogFragment.mRequestCode);
                } else {
                    dialogFragment.dismiss();
                    for (INeutralButtonDialogListener listener : dialogFragment.getNeutralButtonDialogListeners()) {
                        listener.onNeutralButtonClicked(dialogFragment.mRequestCode);
                    }
                }
            });
        }

        dialogContentView.setButtonsContainerOrientation(getButtonsContainerOrientation());

        // If custom view is assigned from outside using builder,
        // getCustomDialogView() part will be skipped.
        if (mCustomView == null) {
            mCustomView = getCustomDialogView();
        }

        // Are we going to show custom view?
        if (mCustomView != null) {
            dialogContentView.setCustomView(mCustomView);
        }

        // All text and buttons live in the custom view, so nothing is set on the alert builder
        // except the view itself.
        builder.setView(dialogContentView);

        return builder.create();
    }

    @Nullable
    protected CharSequence getNeutralButtonText() {
        // Returns null when the builder's neutral text was never set, and no neutral button is
        // then shown.
        return getArguments().getCharSequence(ARG_NEUTRAL_BUTTON);
    }

    protected int getStyle() {
        // Returns 0 when unset, which makes onCreateDialog fall back to the theme attribute.
        return getArguments().getInt(ARG_STYLE, 0);
    }

    /**
     * Turns the stored ordinal back into an enum value. Example: VERTICAL is stored as 2 and read
     * back as VERTICAL; a missing key reads as DEFAULT's ordinal 0, and any unmatched number also
     * gives DEFAULT.
     */
    protected Orientation getButtonsContainerOrientation() {
        final int orientation = getArguments().getInt(ARG_BUTTONS_CONTAINER_ORIENTATION, Orientation.DEFAULT.ordinal());
        if (orientation == Orientation.HORIZONTAL.ordinal()) {
            return Orientation.HORIZONTAL;
        } else if (orientation == Orientation.VERTICAL.ordinal()) {
            return Orientation.VERTICAL;
        } else {
            return Orientation.DEFAULT;
        }
    }

    @NonNull
    protected List<INeutralButtonDialogListener> getNeutralButtonDialogListeners() {
        return getDialogListeners(INeutralButtonDialogListener.class);
    }

    /**
     * Casts without checking, so a builder of any other type throws ClassCastException here.
     */
    @Override
    public void onBuild(BaseDialogBuilder builderBase) {
        InAppDialogBuilder builder = (InAppDialogBuilder) builderBase;
        // if custom view is not set from builder it will be taken from getCustomDialogView()
        mCustomView = builder.getCustomView();
        mCustomNeutralButtonDialogListener = builder.getNeutralButtonListener();
        mCustomPositiveButtonDialogListener = builder.getPositiveButtonListener();
        mCustomNegativeButtonDialogListener = builder.getNegativeButtonListener();
    }

    /**
     * Reads the single attribute at index 0 of the styled array, with the given default when the
     * theme leaves it unset; recycle returns the array and must follow the read.
     */
    private int getStyleFromTheme(final Context context, final int theme, final int attr) {
        final TypedArray arr = context.getTheme().obtainStyledAttributes(theme, new int[]{attr});
        final int res = arr.getResourceId(0, R.style.UI_Dialog);
        arr.recycle();
        return res;
    }

    /**
     * The builder for creating {@link InAppDialog} instances using the builder pattern.
     */
    public static class InAppDialogBuilder extends BaseDialogBuilder<InAppDialogBuilder> {

        private CharSequence mNeutralButtonText;
        private INeutralButtonDialogListener mNeutralButtonListener;
        private IPositiveButtonDialogListener mPositiveButtonListener;
        private INegativeButtonDialogListener mNegativeButtonListener;
        /**
         * Stays 0 unless setStyle is called, which selects the theme lookup in onCreateDialog.
         */
        private int mStyle;
        /**
         * Stored by ordinal, so it always reaches the fragment as one of the three enum values.
         */
        private Orientation mButtonsContainerOrientation = Orientation.DEFAULT;

        public InAppDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogFragmentClass) {
            super(context, fragmentManager, dialogFragmentClass);
        }

        public InAppDialogBuilder setNeutralButtonText(@StringRes int neutralButtonText) {
            // The string is resolved immediately with the builder's context, so the bundle holds
            // text, not a resource id.
            mNeutralButtonText = mContext.getString(neutralButtonText);
            return this;
        }

        public InAppDialogBuilder setNeutralButtonText(@NonNull CharSequence neutralButtonText) {
            mNeutralButtonText = neutralButtonText;
            return this;
        }

        public InAppDialogBuilder setStyle(@StyleRes int style) {
            mStyle = style;
            return this;
        }

        public InAppDialogBuilder setButtonsContainerOrientation(Orientation orientation) {
            this.mButtonsContainerOrientation = orientation;
            return this;
        }

        /**
         * Package-private getters read only by InAppDialog.onBuild; the listeners never go into
         * the bundle.
         */
        @Nullable
        INeutralButtonDialogListener getNeutralButtonListener() {
            return mNeutralButtonListener;
        }

        public InAppDialogBuilder setNeutralButtonListener(@NonNull INeutralButtonDialogListener listener) {
            mNeutralButtonListener = listener;
            return this;
        }

        @Nullable
        IPositiveButtonDialogListener getPositiveButtonListener() {
            return mPositiveButtonListener;
        }

        public InAppDialogBuilder setPositiveButtonListener(@NonNull IPositiveButtonDialogListener listener) {
            mPositiveButtonListener = listener;
            return this;
        }

        @Nullable
        INegativeButtonDialogListener getNegativeButtonListener() {
            return mNegativeButtonListener;
        }

        public InAppDialogBuilder setNegativeButtonListener(@NonNull INegativeButtonDialogListener listener) {
            mNegativeButtonListener = listener;
            return this;
        }

        @Override
        protected Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(ARG_NEUTRAL_BUTTON, mNeutralButtonText);
            bundle.putInt(ARG_STYLE, mStyle);
            bundle.putInt(ARG_BUTTONS_CONTAINER_ORIENTATION, mButtonsContainerOrientation.ordinal());

            return bundle;
        }

        @Override
        protected InAppDialogBuilder self() {
            return this;
        }
    }

    /**
     * Values travel through the bundle as ordinals, so reordering the constants changes how stored
     * values are read back.
     */
    public enum Orientation {
        DEFAULT,
        HORIZONTAL,
        VERTICAL
    }
}
