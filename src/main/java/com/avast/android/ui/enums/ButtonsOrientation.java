package com.avast.android.ui.enums;

/**
 * How a group of buttons is laid out; the ids are the values of the orientation attributes.
 */
public enum ButtonsOrientation {
    VERTICAL(0),
    HORIZONTAL(1);

    private final int mId;

    ButtonsOrientation(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
