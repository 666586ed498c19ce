/*
 * Keeps one row per network type in a SQLite table, holding a network id, a last-check time and a
 * status integer, so that callers can read back and overwrite what was last recorded for that
 * network type. A lazily created singleton owns a single writable database opened through the
 * nested open helper. The nested RegisterCache value converts between a row and ContentValues.
 * Writes go through updateRegisterCache, which looks up the existing row and then inserts or
 * updates it; both methods synchronize on the instance, so another call on it cannot interleave
 * between the lookup and the write.
 */
package com.lanretro.spoc;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.lanretro.symlog.SymLog;

import java.util.Locale;

public class SpocRegistrarCacheDB {
    private final static String TAG = "SPOCCache";
    private final static String TABLE_REGISTER_CACHE = "spoc_register_cache";
    private static SpocRegistrarCacheDB sInstance;
    private final SQLiteDatabase mSqLiteDatabase;

    /**
     * Only the context passed on the first call is used to open the database; arguments on later
     * calls are ignored.
     */
    static SpocRegistrarCacheDB getInstance(@NonNull Context context) {
        if(sInstance == null) {
            synchronized (SpocRegistrarCacheDB.class) {
                if(sInstance==null) {
                    sInstance = new SpocRegistrarCacheDB(context);
                }
            }
        }
        return sInstance;
    }

    private SpocRegistrarCacheDB(@NonNull Context context) {
        // Opens or creates spoc.db on the calling thread; onCreate runs only when the file is
        // first created.
        mSqLiteDatabase = new SpocRegisterCacheDBOpenHelper(context).getWritableDatabase();
    }

    /**
     * Behaves as an upsert keyed by network type. For example, two calls with type 1 first insert
     * a row and then update that same row. The lookup is needed because network_type is UNIQUE, so
     * a second insert for the same type would be rejected.
     */
    synchronized void updateRegisterCache(int networkType, String networkId, long lastEntryTime, int isRegisterForThisNetwork) {
        SymLog.d(TAG, String.format(Locale.US, "updateCache(%d, %d, %d)", networkType, lastEntryTime, isRegisterForThisNetwork));
        RegisterCache cache = getRegisterCache(networkType);
        if(cache == null) {
            // create new
            SymLog.v(TAG, "Create new record");
            ContentValues values =
                    new RegisterCache(networkType, networkId, lastEntryTime, isRegisterForThisNetwork).getValues();
            mSqLiteDatabase.insert(TABLE_REGISTER_CACHE, null, values);
        } else {
            // update existing record
            SymLog.v(TAG, "Update existing record");
            ContentValues values =
                    new RegisterCache(networkType, networkId, lastEntryTime, isRegisterForThisNetwork).getValues();
            // Every column is rewritten, including network_type with its unchanged value.
            mSqLiteDatabase.update(TABLE_REGISTER_CACHE, values, "network_type=?", new String[]{String.valueOf(networkType)});
        }
    }

    /**
     * The Range lint is suppressed because getColumnIndex can return -1; the columns read here are
     * the ones onCreate defines.
     */
    @SuppressLint("Range")
    synchronized RegisterCache getRegisterCache(int networkType) {
        RegisterCache ret = null;
        Cursor cursor = null;
        try {
            cursor = mSqLiteDatabase.query(TABLE_REGISTER_CACHE, null, "network_type=?", new String[]{String.valueOf(networkType)}, null, null, null, null);
            // On an empty result this returns null, which updateRegisterCache reads as the signal
            // to insert. The UNIQUE constraint means at most one row can match.
            if(cursor != null && cursor.moveToFirst()) {
                String networkId = cursor.getString(cursor.getColumnIndex(RegisterCache.COLUMN_NETWORK_ID));
                long lastEntryTime = cursor.getLong(cursor.getColumnIndex(RegisterCache.COLUMN_LAST_CHECK));
                int isRegisterForThisNetwork = cursor.getInt(cursor.getColumnIndex(RegisterCache.COLUMN_STATUS));
                ret = new RegisterCache(networkType, networkId, lastEntryTime, isRegisterForThisNetwork);
            }
        } finally {
            // The cursor is closed in finally, so it is released even if a column read throws.
            if(cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    // Opens spoc.db and removes the old gcm.db
    static class SpocRegisterCacheDBOpenHelper extends SQLiteOpenHelper {
        private final static String DATABASE_NAME = "spoc.db";
        private final static String OLD_DATABASE_NAME = "gcm.db";
        private final static int DATABASE_VERSION = 1;

        SpocRegisterCacheDBOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            // Runs every time a helper is built; deleting a database that is already gone does
            // nothing.
            context.deleteDatabase(OLD_DATABASE_NAME);  // Delete the old DB.
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE constraint on network_type enforces the one-row-per-type rule that
            // getRegisterCache relies on.
            String cmd = "CREATE TABLE IF NOT EXISTS " + TABLE_REGISTER_CACHE + String.format(
                    "(%s INTEGER UNIQUE, %s VARCHAR(128), %s INTEGER, %s INTEGER)",
                    RegisterCache.COLUMN_NETWORK_TYPE,
                    RegisterCache.COLUMN_NETWORK_ID,
                    RegisterCache.COLUMN_LAST_CHECK,
                    RegisterCache.COLUMN_STATUS);
            db.execSQL(cmd);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            SymLog.d(TAG, "onUpgrade() " + oldVersion + " -> " + newVersion);

            // Discard all data.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGISTER_CACHE);
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            SymLog.d(TAG, "onDowngrade() " + oldVersion + " -> " + newVersion);

            // Discard all data.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGISTER_CACHE);
            onCreate(db);
        }
    }

    /**
     * An immutable snapshot of one row; the network type is stored but has no getter.
     */
    static class RegisterCache {
        final static String COLUMN_NETWORK_TYPE = "network_type";
        final static String COLUMN_NETWORK_ID = "network_id";
        final static String COLUMN_LAST_CHECK = "last_check";
        final static String COLUMN_STATUS = "status";

        private final int mNetwork;
        private final String mNetworkId;
        private final long mLastCheckTime;
        private final int mStatus;

        RegisterCache(int network,
                             String networkId,
                             long lastCheckTime,
                             int status) {
            mNetwork = network;
            mNetworkId = networkId;
            mLastCheckTime = lastCheckTime;
            mStatus = status;
        }

        /**
         * The keys are the column names, so the result can go straight to insert or update.
         */
        public ContentValues getValues() {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NETWORK_TYPE, mNetwork);
            values.put(COLUMN_NETWORK_ID, mNetworkId);
            values.put(COLUMN_LAST_CHECK, mLastCheckTime);
            values.put(COLUMN_STATUS, mStatus);
            return values;
        }

        public String getNetworkId() {
            return mNetworkId;
        }

        public long getLastCheckTime() {
            return mLastCheckTime;
        }

        public int getStatus() {
            return mStatus;
        }
    }
}
