package com.avast.android.shepherd2.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.avast.android.shepherd2.KeyValueParcelable;
import com.avast.android.shepherd2.LH;
import com.avast.android.utils.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;

public class Utils {

    private Utils() {
    }

    @Nullable
    public static String keyValueListToString(@Nullable Collection<KeyValueParcelable> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Each element's toString() is joined with commas. A null or empty list gives null, not
        // "".
        return TextUtils.join(",", list);
    }

    @NonNull
    public static String[] streamToStringArray(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return new String[0];
        }
        return StreamUtils.streamToStringArray(in);
    }

    /**
     * Executes 'getprop' in shell and parses the output to retrieve map of system properties. Note
     * that the method is blocking so you should not call it from the main thread.
     *
     * @return Map of key-value pairs.
     */
    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "deprecation"})
    @NonNull
    @WorkerThread
    public static HashMap<String, String> getDevicePropertiesFromShell() {
        HashMap<String, String> map = new HashMap<>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            String[] lines = streamToStringArray(process.getInputStream());
            if (lines.length > 0) {
                for (String line : lines) {
                    // Expects getprop lines like "[ro.x]: [1]", which become key "ro.x" and value
                    // "1". Lines whose value contains ':' split into more than two parts and are
                    // skipped.
                    final String[] keyValue = line.split(":");
                    if (keyValue.length == 2) {
                        final String key = trimAndStripOuterBrackets(keyValue[0]);
                        final String value = trimAndStripOuterBrackets(keyValue[1]);
                        map.put(key, value);
                    }
                }
            }
        } catch (Throwable t) {
            LH.shepherd2.v(t, "Failed to run getprop");
        } finally {
            if (process != null) {
                // The shell process is destroyed on both success and failure.
                process.destroy();
            }
        }
        return map;
    }

    @NonNull
    private static String trimAndStripOuterBrackets(@Nullable String in) {
        if (TextUtils.isEmpty(in)) {
            return "";
        }

        String cleaned = in.trim();

        int startIndex = cleaned.indexOf('[');
        int endIndex = cleaned.lastIndexOf(']');
        // Text from the first '[' to the last ']' is kept, so "  [abc] " gives "abc". Without both
        // brackets the trimmed text is returned as it is.
        if (startIndex != -1 && endIndex != -1) {
            cleaned = cleaned.substring(startIndex + 1, endIndex);
        }
        return cleaned;
    }

    /**
     * Checks {@code value} if it's empty or "unknown". If so, performs key lookup in {@code map}
     * using {@code key}. If the lookup is unsuccessful, returns "unknown".
     */
    @NonNull
    public static String lookupDeviceProperty(@NonNull String value, @NonNull HashMap<String, String> map, @NonNull String key) {
        if ("unknown".equals(value) || TextUtils.isEmpty(value)) {
            String valueFromMap = map.get(key);
            if (TextUtils.isEmpty(valueFromMap)) {
                return "unknown";
            } else {
                return valueFromMap;
            }
        } else {
            return value;
        }
    }

    /**
     * Checks {@code value} if it's 0. If so, performs key lookup in {@code map} using {@code key}.
     * If the lookup is unsuccessful, returns 0.
     */
    public static int lookupDeviceProperty(int value, @NonNull HashMap<String, String> map, @NonNull String key) {
        if (value != 0) {
            return value;
        } else {
            int retInt = 0;
            String value2Str = map.get(key);

            // isDigitsOnly is true for "", so the emptiness check must come first. Signed values
            // such as "-1" are not parsed and leave 0.
            if (!TextUtils.isEmpty(value2Str) && TextUtils.isDigitsOnly(value2Str)) {
                retInt = Integer.parseInt(value2Str);
            }

            return retInt;
        }
    }
}
