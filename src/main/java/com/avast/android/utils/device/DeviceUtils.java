package com.avast.android.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.avast.android.utils.LH;
import com.avast.android.utils.io.StreamUtils;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceUtils {

    /**
     * Group 1 captures the leading run of digits and dots, and the rest is ignored. For example,
     * "3.4.5a" gives "3.4.5". A name that starts with any other character does not match.
     */
    private static final Pattern APP_VERSION_PATTERN = Pattern.compile("([0-9\\.]+).*");

    private DeviceUtils() {
        // no instance
    }

    /**
     * Returns device's Android ID.
     *
     * @param context Context of the application.
     * @return Device's Android ID
     */
    @SuppressLint("HardwareIds")
    @Deprecated
    @NonNull
    public static String getAndroidId(@NonNull Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the device's hardware serial number ("unknown" where the platform withholds it).
     *
     * @return Device's serial number
     */
    @SuppressLint("HardwareIds")
    @Deprecated
    @NonNull
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * Returns version name of current app
     *
     * @param context Context of the application.
     * @return version name
     */
    @NonNull
    public static String getVersionName(@NonNull Context context) {
        String versionName = null;

        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName != null ? pinfo.versionName : "UNKNOWN VERSION";
        } catch (PackageManager.NameNotFoundException e) {
            LH.utils.v(e, "Failed to get app's version name");
            // This fallback text does not start with a digit, so parseAppVersion returns null for
            // it.
            versionName = "UNKNOWN VERSION";
        }

        return versionName;
    }

    /**
     * Returns version code of current app
     *
     * @param context Context of the application.
     * @return version code
     */
    public static int getVersionCode(@NonNull Context context) {
        // Returns 0 when the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LH.utils.v(e, "Failed to get app's version code");
        }
        return versionCode;
    }

    /**
     * Parses version name to segments. Eg. from 3.4.5a returns [3, 4, 5]
     */
    @Nullable
    public static int[] getVersionCodeSegments(@NonNull Context context) {
        return parseAppVersion(getVersionName(context));
    }

    @Nullable
    public static int[] parseAppVersion(@NonNull String version) {
        Matcher m = APP_VERSION_PATTERN.matcher(version);
        if (m.matches()) {
            String ver = m.group(1);
            // For example, "1.2" gives [1, 2], while "7" gives null because a version needs at
            // least two segments. split drops trailing empty strings, so "1.2." also gives [1, 2].
            String[] chunks = ver.split("\\.");
            if (chunks.length < 2) {
                return null;
            }
            int[] intChunks = new int[chunks.length];
            for (int i = 0; i < chunks.length; i++) {
                // An empty segment, as in "1..2" or ".5", or a segment above Integer.MAX_VALUE
                // makes parseInt throw NumberFormatException.
                intChunks[i] = Integer.parseInt(chunks[i]);
            }
            return intChunks;
        }
        return null;
    }

    /**
     * Returns model name of this Android device as reported by the Build API.
     *
     * @return the model name of this Android device, possibly mixed with "unknown" if Build API doesn't have this
     * information
     */
    @NonNull
    public static String getDeviceName() {
        return getDeviceName(null);
    }

    /**
     * Returns model name of this Android device. If some parts of the model names are not available
     * (manufacturer is {@code unknown} for example), attempts to get those part from the provided system properties.
     *
     * @param systemProperties A system properties to be used in case of "unknown" device info.
     * @return the model name of this Android device or probably mixed with "unknown" if Build API doesn't have this
     * information and system properties for them are not available either.
     */
    @NonNull
    public static String getDeviceName(@Nullable ArrayMap<String, String> systemProperties) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Without properties, the Build values are returned as they are, even when they read
        // "unknown".
        if (systemProperties == null) {
            return manufacturer + " " + model;
        }
        return lookupDeviceProperty(manufacturer, systemProperties, "ro.product.manufacturer") + " "
                + lookupDeviceProperty(model, systemProperties, "ro.product.model");
    }

    /**
     * Returns a device property if the current value is {@code "unknown"} or {@code null} or an empty string.
     *
     * @param currentValue Current value
     * @param systemProperties System properties
     * @param systemPropertyName System property name
     * @return {@code currentValue} or fallback {@code "unknown"} if current value is "unknown" and fallback system
     * property returns {@code null}. The value could not be empty.
     */
    @NonNull
    public static String lookupDeviceProperty(@NonNull String currentValue,
                                              @NonNull ArrayMap<String, String> systemProperties,
                                              @NonNull String systemPropertyName) {
        // The fallback applies only when the Build value is empty or exactly "unknown", compared
        // case-sensitively.
        if (!"unknown".equals(currentValue) && !TextUtils.isEmpty(currentValue)) {
            return currentValue;
        }
        String prop = systemProperties.get(systemPropertyName);
        // Never empty: a missing or empty property also yields "unknown".
        return TextUtils.isEmpty(prop) ? "unknown" : prop;
    }

    /**
     * Generates a new identifier in the GUID format. The result is not guaranteed to be unique
     * for two different calls, it's just common practice to use UUID as GUIDs.
     *
     * @return a new identifier in the GUID format.
     */
    @NonNull
    public static String generateGuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Determine if Google Play Services client API is available
     *
     * @return true is Google Play Services is available
     */
    public static boolean isGoogleApiClientAvailable() {
        final String className = "com.google.android.gms.common.api.GoogleApiClient";
        return isClassAvailable(className);
    }

    /**
     * Determine if a class with provided name is available in the classpath
     *
     * @param className the name of the class
     * @return true if class is available
     */
    public static boolean isClassAvailable(@NonNull String className) {
        try {
            // Class.forName also initializes the class. Only ClassNotFoundException maps to false,
            // so errors raised during loading or initialization still propagate.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            // no need to log here
            return false;
        }
    }

    /**
     * Returns a map of system properties by calling the getprop shell command.
     * <p>
     * Sample output:
     * <pre>
     * [ro.boot.flash.locked]: [1]
     * [ro.boot.bootdevice]: [1d84000.ufshc]
     * [ro.boot.veritymode]: [enforcing]
     * [ro.opa.eligible_device]: [true]
     * [ro.boot.serialno]: [0123456789abcdef]
     * </pre>
     *
     * @return a map of system properties without brackets
     */
    @NonNull
    @WorkerThread
    public static ArrayMap<String, String> getDevicePropertiesFromShell() {
        ArrayMap<String, String> result = new ArrayMap<>();
        Process subProcess = null;
        try {
            // Reading the process output blocks until the command ends, which is why this method
            // is marked @WorkerThread.
            subProcess = Runtime.getRuntime().exec("getprop");
            String[] splitOutput = StreamUtils.streamToStringArray(subProcess.getInputStream());
            if (splitOutput.length > 0) {
                for (String line : splitOutput) {
                    // A line must split into exactly two parts. A line whose key or value contains
                    // another colon, such as "[a]: [b:c]", is skipped. A line ending at the colon
                    // splits into one part and is skipped too.
                    String[] kv = line.split(":");
                    if (kv.length == 2) {
                        result.put(trimAndStripOuterBrackets(kv[0]), trimAndStripOuterBrackets(kv[1]));
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a missing getprop binary, is logged and an empty map is
            // returned.
            LH.utils.v(e, "Failed to run getprop");
        } finally {
            if (subProcess != null) {
                // The process is destroyed on every path once its output has been read or the
                // attempt has failed.
                subProcess.destroy();
            }
        }
        return result;
    }

    /**
     * @param context application context
     * @return true if screen is on
     */
    public static boolean isScreenOn(Context context){
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing power service is reported as screen off.
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * Trims whitespace and strips outer brackets
     *
     * @param raw raw input
     * @return trimmed input or empty string for null or an empty string
     */
    @NonNull
    private static String trimAndStripOuterBrackets(@Nullable String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }

        String value = raw.trim();
        // Strip outer brackets
        int first = value.indexOf('[');
        int last = value.lastIndexOf(']');
        if (first != -1 && last != -1) {
            value = value.substring(first + 1, last);
        }
        return value;
    }
}
