/*
 * Maps three list-row title styles to integer ids and to the theme attributes that hold their text
 * appearance; forId turns a stored id back into a style by a linear search.
 */
package com.avast.android.ui.enums;

import com.avast.android.ui.R;

public enum TitleStyle {
    NORMAL(0, R.attr.uiListRowTitleTextAppearanceNormal),
    SMALL(1, R.attr.uiListRowTitleTextAppearanceSmall),
    LIGHT(2, R.attr.uiListRowTitleTextAppearanceLight),;

    private int mId;
    private int mAttr;

    private TitleStyle(int id, int attr) {
        mId = id;
        mAttr = attr;
    }

    public int getAttr() {
        return mAttr;
    }

    public int getId() {
        return mId;
    }

    public static TitleStyle forId(int value) {
        for (TitleStyle seriousness : values()) {
            if (seriousness.getId() == value) {
                return seriousness;
            }
        }

        // Any id with no match, such as 5, yields NORMAL rather than null.
        return NORMAL;
    }
}
