package com.rendavia.weldera.util;

public final class BuildConfig {

    /**
     * Package name for the library
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.weldera.util";

    /**
     * Type of build (debug, release etc)
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Is a debug build?
     */
    public static final boolean DEBUG = false;

    public static final boolean IDE_BUILD = false;

    public static final boolean SNAPSHOT_BUILD = false;

    public static final String COMMIT_HASH = "e15968144e177e6dd2ea0e0dcea216deb3275d2b";
    public static final String COMMIT_HASH_SHORT = "e159681-m";

    public static final String VERSION = "1.0.100";
    public static final String VERSION_NAME = "1.84";
}
