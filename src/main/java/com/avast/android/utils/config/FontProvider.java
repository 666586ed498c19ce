/*
 * Maps one of three custom font weights, regular, semibold and bold (values 1 to 3), to a non-null
 * Typeface for a context.
 */
package com.avast.android.utils.config;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public interface FontProvider {

    /**
     * Source retention: lint checks arguments against the three constants, and nothing remains at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CUSTOM_FONT_TYPE_REGULAR, CUSTOM_FONT_TYPE_SEMIBOLD, CUSTOM_FONT_TYPE_BOLD})
    @interface CustomFontType {
    }

    int CUSTOM_FONT_TYPE_REGULAR = 1;
    int CUSTOM_FONT_TYPE_SEMIBOLD = 2;
    int CUSTOM_FONT_TYPE_BOLD = 3;

    @NonNull
    Typeface getTypeface(@NonNull Context context, @CustomFontType int customFontType);
}
