/*
 * Creates one NativeOpenHelper from a Context and exposes it only within the package, where
 * BaseDatabaseAdapter takes it to open a writable database.
 */
package com.weldera.memberapp.database;

import android.content.Context;

public class DbOpenHelperWrapper {

    /**
     * Version of the database
     */
    static final int DATABASE_VERSION = 5;

    /**
     * Name of the database
     */
    public static final String DATABASE_NAME = "weldera.db";

    private NativeOpenHelper nativeOpenHelper;

    public DbOpenHelperWrapper(Context ctx) {
        nativeOpenHelper = new NativeOpenHelper(ctx);
    }

    NativeOpenHelper getNativeOpenHelper() {
        return nativeOpenHelper;
    }
}
