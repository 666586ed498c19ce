package com.lanretro.accessibilityhelper;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Checks the setup helper makes before it sends the user to enable the accessibility service.
 */
final class AccessibilityHelperService {

    private AccessibilityHelperService() {
    }

    /**
     * Whether this device has an accessibility settings screen the user can be sent to.
     */
    static boolean canStartSetup(Context context) {
        return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Whether the scan accessibility service of the given package is enabled.
     */
    static boolean isServiceEnabled(Context context, String packageName) {
        return AccessibilityHelper.isAccessibilityServiceEnabled(context, packageName);
    }
}
