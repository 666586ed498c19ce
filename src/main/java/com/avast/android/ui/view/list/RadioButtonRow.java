package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * List row implementation which provides checkable features by an {@link AppCompatRadioButton} {@link
 * android.widget.CompoundButton}.
 * <b>Note: The click event for the whole row is delegated to the compound button automatically. Avoid calling
 * {@link #setCompoundButtonActive(boolean)} from outside instances.
 * Use {@link #setOnClickListener(android.view.View.OnClickListener)} instead and the result will be same.</b>
 * <p>For further info see {@link CompoundRow}
 *
 * @see BaseRow
 */
public class RadioButtonRow extends CompoundRow {

    public RadioButtonRow(Context context) {
        // Each constructor delegates to CompoundRow, so this row has the same default style.
        super(context);
    }

    public RadioButtonRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public RadioButtonRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton prepareCompoundButton(Context context) {
        // CheckableProxy.toggle() checks for this class, so a tap never unchecks an already
        // checked radio row.
        return new AppCompatRadioButton(context);
    }
}
