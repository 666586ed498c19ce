package com.avast.android.utils.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.avast.android.utils.LH;

public final class LollipopPermissionUtils {

    private LollipopPermissionUtils() {
        // Does nothing
    }

    /**
     * Checks UsageStats access permission.
     *
     * @param context Context
     *
     * @return true if UsageStats permission is granted, false otherwise
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasUsageStatsPermission(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                // no AppOpsManager to check with
                return false;
            }
            // The mode is checked for the app's own uid and package. Any mode other than
            // MODE_ALLOWED, including default, counts as not granted.
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName)
                : appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Error | Exception e) {
            // Any failure, including errors, means the permission can't be confirmed
            return false;
        }
    }

    /**
     * Returns true only when the settings screen was launched, not when access was granted. The
     * outcome arrives through requestCode in the activity result.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean askForUsageStatsPermission(Activity activity, int requestCode) {
        if (hasUsageStatsStrippedOut(activity)) {
            return false;
        }

        try {
            // startActivity may throw an exception if the target activity does not exist
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception error) {
            LH.utils.w("Unable to open Usage Access Settings.", error);
            return false;
        }
    }

    public static boolean hasUsageStatsStrippedOut(Context context) {
        // A missing or non-exported settings activity counts as stripped out
        final Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), 0);
        // True when no activity resolves the action or the resolved one is not exported, since
        // such a screen cannot be opened from this app.
        return !(activityInfo != null && activityInfo.exported);
    }

}
