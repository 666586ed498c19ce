package com.lanretro.android.lifecycle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final boolean SNAPSHOT_BUILD = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.lanretro.android.lifecycle";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "1.1.0";
    public static final boolean IDE_BUILD = Boolean.parseBoolean("false");
    public static final String COMMIT_HASH = "e42b10da2cabf0d1c7bca98d53f1d25d4b38bb35";
    public static final String COMMIT_HASH_SHORT = "e42b10d";
}
