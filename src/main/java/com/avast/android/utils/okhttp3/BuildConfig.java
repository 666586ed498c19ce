package com.avast.android.utils.okhttp3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.avast.android.utils.okhttp3";
    public static final String BUILD_TYPE = "release";
    public static final String COMMIT_HASH = "b3bbe6897fe6bf98253213b93b9cb41d61bdc6e3";
    public static final String COMMIT_HASH_SHORT = "b3bbe68";
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final boolean IDE_BUILD = Boolean.parseBoolean("false");
    public static final boolean SNAPSHOT_BUILD = Boolean.parseBoolean("false");
    public static final String VERSION = "0.34.0";
}
