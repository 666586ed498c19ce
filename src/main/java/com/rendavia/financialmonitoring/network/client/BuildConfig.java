package com.rendavia.financialmonitoring.network.client;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.rendavia.financialmonitoring.network.client";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION = "1.0.1765-SNAPSHOT";

    public static final boolean IDE_BUILD = false;

    public static final String COMMIT_HASH = "2df4674a14688bf0e52048901178fa47cb08977a";

    public static final String COMMIT_HASH_SHORT = "2df4674-m";

    public static final boolean SNAPSHOT_BUILD = true;
}
