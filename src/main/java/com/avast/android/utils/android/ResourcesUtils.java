package com.avast.android.utils.android;

import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

/**
 * Util class to read {@link Resources} values.
 */
public class ResourcesUtils {

    /**
     * The color of a color resource, without a theme.
     */
    @ColorInt
    public static int getColor(@NonNull Resources resources, @ColorRes int colorResId) {
        return ResourcesCompat.getColor(resources, colorResId, null);
    }
}
