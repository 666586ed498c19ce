package com.lanretro.accessibilityhelper;

import android.os.Build;

/**
 * Platform checks for the accessibility helpers.
 */
public final class SdkUtils {

    private SdkUtils() {
    }

    /**
     * Whether the platform hands out AccessibilityNodeInfo objects from the static pool that the
     * scan service clears on start (API 18, where a node recycled twice corrupts that pool).
     */
    public static boolean needsPatch() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
