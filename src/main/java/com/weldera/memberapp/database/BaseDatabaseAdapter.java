package com.weldera.memberapp.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base class for all DatabaseAdapters.
 */
public abstract class BaseDatabaseAdapter {
	// Variable to hold the database instance
    protected SQLiteDatabase nativeDb;

    private NativeOpenHelper nativeOpenHelper;

    /**
     * Constructor should be called by subclasses with DbOpenHelperWrapper instance.
     */
    protected BaseDatabaseAdapter(DbOpenHelperWrapper wrapper) {
        // The helper is fetched once, here in the constructor, and reused for every openDatabase
        // call.
        nativeOpenHelper = wrapper.getNativeOpenHelper();
    }

    public void openDatabase() {
        // nativeDb stays null until this runs, so subclasses must open the database before
        // querying it.
        nativeDb = nativeOpenHelper.getWritableDatabase();
    }
}
