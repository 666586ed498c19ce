package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * {@link BaseRow} with a switch.
 * <p>For further info see {@link CompoundRow}
 */
public class SwitchRow extends CompoundRow {

    public SwitchRow(Context context) {
        super(context);
    }

    public SwitchRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SwitchRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton prepareCompoundButton(Context context) {
        return new SwitchCompat(context);
    }
}
