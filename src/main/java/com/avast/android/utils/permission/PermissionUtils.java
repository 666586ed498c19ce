package com.avast.android.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.avast.android.utils.LH;

@SuppressWarnings("deprecation")
public class PermissionUtils {

    private PermissionUtils() {
        // does nothing
    }

    /**
     * Check for permission. Always calls {@link #hasRuntimePermission(Context, String)}.
     *
     * @param context    Context
     * @param permission Permission
     *
     * @return {@code true} if permission is granted {@code false} otherwise
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return hasRuntimePermission(context, permission);
    }

    /**
     * Always returns true as runtime permissions are always in use.
     *
     * @return Always returns {@code true}.
     * @deprecated Always returns {@code true}.
     */
    @Deprecated
    @ChecksSdkIntAtLeast(api = 23)
    public static boolean usesRuntimePermissions() {
        return true;
    }

    /**
     * Checks whether we have the particular runtime permission or not. The overlay and write settings
     * permissions are checked through {@link MarshmallowPermissionUtils}.
     *
     * @param context    Context
     * @param permission Permission
     *
     * @return {@code true} if permission is granted, {@code false} otherwise
     */
    public static boolean hasRuntimePermission(@NonNull Context context, @NonNull String permission) {
        // Overlay and write-settings are special permissions granted by the user in system
        // settings, which an ordinary self-permission check does not reflect, so they go through
        // dedicated checks.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return MarshmallowPermissionUtils.hasSystemOverlayPermission(context);
        } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return MarshmallowPermissionUtils.hasWriteSettingsPermission(context);
        } else {
            // PermissionChecker also takes the permission's app op into account, so a permission
            // that is declared but restricted by app ops reads as not granted.
            return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        }
    }

    /**
     * Checks the permission through {@link PermissionChecker} only.
     *
     * @param context    Context
     * @param permission Permission
     *
     * @return {@code true} if permission is granted, {@code false} otherwise
     */
    public static boolean hasLegacyPermission(@NonNull Context context, @NonNull String permission) {
        // Unlike hasRuntimePermission, there is no special handling for overlay or write-settings,
        // so results for those two can differ.
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Throws an {@link InsufficientPermissionException} with the given message if the permission
     * is not granted.
     *
     * @param context    The application's context
     * @param permission The permission you want to check against
     * @param message    The message of the exception
     *
     * @throws InsufficientPermissionException
     */
    public static void hasPermissionOrThrow(@NonNull Context context, @NonNull String permission, String message) throws InsufficientPermissionException {
        if (!PermissionUtils.hasRuntimePermission(context, permission)) {
            // The exception's detail is the permission string that was checked, and its type is
            // always RUNTIME_PERMISSION.
            throw new InsufficientPermissionException(message, InsufficientPermissionException.PermissionType.RUNTIME_PERMISSION, permission);
        }
    }

    /**
     * Checks whether the current device has a supporting feature or not.
     *
     * @param context Context
     * @param feature Feature. See {@link android.content.pm.PackageManager}#FEATURE*
     *
     * @return {@code true} if has feature, {@code false} otherwise
     */
    public static boolean hasFeature(@NonNull Context context, @NonNull String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    /**
     * Checks whether the device has activities that can handle the given implicit {@link Intent} or not.
     *
     * @param context Context
     * @param intent  Intent
     *
     * @return {@code true} if the device has activities that can handle the given intent,
     * {@code false} otherwise
     */
    public static boolean hasActivitiesToHandleIntent(@NonNull Context context, @NonNull Intent intent) {
        // Flag 0 omits MATCH_DEFAULT_ONLY, so activities without the default category also count.
        // An empty list means false.
        return !(context.getPackageManager().queryIntentActivities(intent, 0)).isEmpty();
    }

    /**
     * Checks whether the specified class is available on the device or no.
     *
     * @param className Name of the wanted class
     *
     * @return {@code true} if this class exists on the device, {@code false} otherwise
     */
    public static boolean hasClassAvailable(@NonNull String className) {
        try {
            // Class.forName also initializes the class, running its static initializers. Only
            // ClassNotFoundException is caught; linkage or initializer errors propagate.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            LH.utils.v(e, "Class not found: " + className);
            return false;
        }
    }
}
