/*
 * Inflates a layout holding a message text and a checkbox into this LinearLayout and keeps
 * references to both. The setters pass text, checked state and the change listener straight
 * through to those two views. Every constructor ends in createViews, so both references are bound
 * before any setter can run.
 */
package com.avast.android.ui.dialogs.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.avast.android.ui.R;

/**
 * Custom view used for inflating messages and checkboxes association inside a dialog.
 */
public class CheckBoxCustomDialogView extends LinearLayout {

    private TextView mMessage;
    private CheckBox mCheckBox;

    public CheckBoxCustomDialogView(Context context) {
        this(context, null);
    }

    public CheckBoxCustomDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxCustomDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckBoxCustomDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        createViews(context);
    }

    private void createViews(@NonNull Context context) {
        // Passing this as the root attaches the layout's views as children, so the findViewById
        // calls below search them.
        inflate(context, R.layout.ui_in_app_checkbox_dialog, this);

        mMessage = (TextView) findViewById(R.id.message);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
    }

    /**
     * Sets listener for dialogs checkbox
     * @param listener listener to be set
     */
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        // Null removes the listener. CompoundButton also calls the listener when setChecked
        // changes the state from code, but only if the state actually changes.
        mCheckBox.setOnCheckedChangeListener(listener);
    }

    public void setMessage(@StringRes int res) {
        mMessage.setText(res);
    }

    public void setMessage(@Nullable CharSequence message) {
        mMessage.setText(message);
    }

    public void setChecked(boolean isChecked) {
        mCheckBox.setChecked(isChecked);
    }

    /**
     * Reads the checkbox's current state, for example after the user toggled it while the dialog
     * was open.
     */
    public boolean isCheckBoxChecked() {
        return mCheckBox.isChecked();
    }

    public void setCheckboxText(@StringRes int res) {
        mCheckBox.setText(res);
    }

    public void setCheckboxText(@Nullable CharSequence text) {
        mCheckBox.setText(text);
    }
}
