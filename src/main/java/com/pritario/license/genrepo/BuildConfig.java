package com.pritario.license.genrepo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pritario.license.genrepo";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "9.0.0-alpha.92";
    public static final String COMMIT_HASH = "8022880c33ad48d4d07dceaabf70ab2ba448a477";
    public static final String COMMIT_HASH_SHORT = "8022880c";
    public static final boolean SNAPSHOT_BUILD = false;

    public static final boolean IDE_BUILD = false;
}
