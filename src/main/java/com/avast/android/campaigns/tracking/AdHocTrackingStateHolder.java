/*
 * Holds one process-wide flag, off by default; because enableAdHoc is a public static field, code
 * can change it directly as well as through the static setter, and the getter reads the same
 * value.
 */
package com.avast.android.campaigns.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AdHocTrackingStateHolder {
    @NotNull
    public static final AdHocTrackingStateHolder INSTANCE = new AdHocTrackingStateHolder();

    public static boolean enableAdHoc = false;

    public static final int $stable = 8;

    private AdHocTrackingStateHolder() {
    }

    public final boolean getEnableAdHoc() {
        return enableAdHoc;
    }

    public static void setEnableAdHoc(boolean value) {
        enableAdHoc = value;
    }
}
