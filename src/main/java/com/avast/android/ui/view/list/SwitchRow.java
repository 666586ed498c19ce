package com.avast.android.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * {@link BaseRow} with a switch.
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

    @Override
    protected CompoundButton prepareCompoundButton(Context context) {
        return new MaterialSwitch(context);
    }
}
