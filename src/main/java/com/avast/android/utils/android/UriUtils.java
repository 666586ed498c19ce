package com.avast.android.utils.android;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Util class to work with {@link Uri}s.
 */
public class UriUtils {

    private static final String URI_SCHEME_PACKAGE = "package";

    private UriUtils() {
        // do nothing
    }

    /**
     * Creates a "package:" URI for the specified app.
     *
     * @param appPackage App package name
     * @return "package:" URI of the specified app
     */
    @NonNull
    public static Uri createUriFromApp(@NonNull String appPackage) {
        return Uri.parse(URI_SCHEME_PACKAGE + ":" + appPackage);
    }

    /**
     * Creates URI from Path in the File System.
     *
     * @param path Path in the File System
     * @return URI from Path in the File System
     */
    @NonNull
    public static Uri createUriFromFile(@NonNull File path) {
        return Uri.fromFile(path);
    }

    /**
     * Parses an app package name from uri.
     *
     * @param uri Uri used for parsing
     * @return app package name or null if not parsed
     */
    @Nullable
    public static String parseAppPackageName(@NonNull Uri uri) {
        // Compares the scheme as written, so a URI whose scheme differs only in case returns null.
        if (!URI_SCHEME_PACKAGE.equals(uri.getScheme()))
            return null;

        String prefixString = URI_SCHEME_PACKAGE + ":";
        // Strips the "package:" prefix by length, so "package:com.example" gives "com.example".
        // Any query or fragment in the string stays in the result.
        return uri.toString().substring(prefixString.length());
    }
}
