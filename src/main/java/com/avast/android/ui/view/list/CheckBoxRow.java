/*
 * A compound row whose control is a check box. The button drawable is taken from the theme's
 * uiCheckBoxDrawable attribute. Each constructor passes its arguments straight to CompoundRow.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.avast.android.ui.R;

/**
 * {@link BaseRow} with a check box.
 */
public class CheckBoxRow extends CompoundRow {

    public CheckBoxRow(Context context) {
        super(context);
    }

    public CheckBoxRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton prepareCompoundButton(Context context) {
        // Each call creates a new check box.
        AppCompatCheckBox checkBox = new AppCompatCheckBox(context);

        // set button drawable from theme
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so resourceId holds the drawable resource that the
        // attribute points to.
        context.getTheme().resolveAttribute(R.attr.uiCheckBoxDrawable, typedValue, true);
        checkBox.setButtonDrawable(typedValue.resourceId);

        return checkBox;
    }

}
