package com.avast.android.utils.permission;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The special permissions that the user grants in system settings.
 */
public final class MarshmallowPermissionUtils {

    private MarshmallowPermissionUtils() {
    }

    public static boolean hasSystemOverlayPermission(@NonNull Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasWriteSettingsPermission(@NonNull Context context) {
        return Settings.System.canWrite(context);
    }
}
