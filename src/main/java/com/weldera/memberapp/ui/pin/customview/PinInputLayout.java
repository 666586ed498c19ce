/*
 * Concrete row of four PIN dots. The base constructor calls initCustomViews, which centres the row
 * horizontally, inflates the dot layout into this view, reads the shared animation delay and fills
 * each dot slot by id.
 */
package com.weldera.memberapp.ui.pin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.weldera.memberapp.R;

public class PinInputLayout extends BasePinInputLayout {
    public PinInputLayout(final Context context) {
        this(context, null);
    }
    public PinInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public PinInputLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Inflates the view, gets implementation layout file and
     * initializes custom views (e.g. PinDot).
     * @param context  The context from which this view is created.
     */
    @Override
    protected void initCustomViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.pin_dots_array, this);
        // animDuration is the delay the base class waits before each posted dot-state runnable.
        animDuration = context.getResources().getInteger(R.integer.set_pin_dot_anim_duration);

        // This runs inside the base constructor, after the dots array is created there, so any
        // field initialisers added to this subclass would not have run yet.
        dots[0] = findViewById(R.id.dot1);
        dots[1] = findViewById(R.id.dot2);
        dots[2] = findViewById(R.id.dot3);
        dots[3] = findViewById(R.id.dot4);
    }
}
