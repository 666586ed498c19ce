package com.rendavia.locksfreezes.model;

public final class BuildConfig {
    
    public static final boolean SNAPSHOT_BUILD = true;

    /** Package name for the library */
    public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.locksfreezes.model";

    /** Type of build (debug, release etc) */
    public static final String BUILD_TYPE = "release";

    /** Is a debug build? */
    public static final boolean DEBUG = false;

    
    public static final boolean IDE_BUILD = false;
    public static final String COMMIT_HASH = "2df4674a14688bf0e52048901178fa47cb08977a";
    public static final String COMMIT_HASH_SHORT = "2df4674";

    public static final String VERSION = "1.0.1766-SNAPSHOT";
}
