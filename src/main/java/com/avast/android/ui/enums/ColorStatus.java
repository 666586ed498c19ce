package com.avast.android.ui.enums;

import com.avast.android.ui.R;

/**
 * Status colours of rows, tiles and headers: the fill, the colour on that fill, and the text
 * colours (body2, caption) a status paints with. The ids are the values of the status attributes.
 */
public enum ColorStatus {
    NORMAL(0, 0, R.attr.colorOnMain, R.attr.colorOnBackgroundSecondary),
    ACCENT(1, R.attr.colorAccent, R.attr.colorOnAccent, R.attr.colorAccent),
    ACCENT_HIGH_CONTRAST(2, R.attr.colorAccentHighContrast, R.attr.colorOnAccent, R.attr.colorAccentHighContrast),
    CRITICAL(3, R.attr.colorCritical, R.attr.colorOnCritical, R.attr.colorCritical),
    ATTENTION(4, R.attr.colorAttention, R.attr.colorOnAttention, R.attr.colorAttention),
    OK(5, R.attr.colorSuccess, R.attr.colorOnSuccess, R.attr.colorSuccess),
    PREMIUM(6, R.attr.colorPremium, R.attr.colorOnPremium, R.attr.colorPremium),
    LIGHT(7, R.attr.colorOnBackgroundLight, R.attr.colorOnMain, R.attr.colorOnBackgroundLight);

    private final int mId;
    private final int mColorAttr;
    private final int mOnColorAttr;
    private final int mTextColorAttr;

    ColorStatus(int id, int colorAttr, int onColorAttr, int textColorAttr) {
        mId = id;
        mColorAttr = colorAttr;
        mOnColorAttr = onColorAttr;
        mTextColorAttr = textColorAttr;
    }

    public int getId() {
        return mId;
    }

    /** The fill colour attribute; 0 for a status with no fill. */
    public int getColorAttr() {
        return mColorAttr;
    }

    public int getOnColorAttr() {
        return mOnColorAttr;
    }

    public int getBody2Color() {
        return mTextColorAttr;
    }

    public int getCaptionColor() {
        return mTextColorAttr;
    }

    /** An unknown id (the attributes' -1 when absent) gives NORMAL. */
    public static ColorStatus forId(int id) {
        for (ColorStatus status : values()) {
            if (status.mId == id) {
                return status;
            }
        }
        return NORMAL;
    }
}
