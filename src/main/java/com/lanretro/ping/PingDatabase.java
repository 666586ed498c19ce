package com.lanretro.ping;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that takes care of managing the database for Ping Tasks.
 */
class PingDatabase {
    /**
     * Manages the Ping Task table. Every public operation opens its own database connection and
     * closes it before returning, so no connection is held between calls.
     */
    private static final String TAG = "PingDatabase";

    /**
     * Algorithm to store Ping Tasks.
     *
     * A Ping Task will be stored as a single row in the database.
     *
     * A Ping Task can then be identified by its {@link #COLUMN_NAME_ID id}.
     */
    private static class DBHelper extends SQLiteOpenHelper {
        DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            SymLog.d(TAG, "Creating new table");
            // The columns are created in the order id, content, urgency; the version 2 to 3
            // migration copies rows by that position.
            db.execSQL("CREATE TABLE " +
                       TABLE_NAME + "(" +
                       COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                       COLUMN_NAME_TASK_CONTENT + " TEXT," +
                       COLUMN_NAME_URGENCY_TYPE + " INTEGER" +
                       ")");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only the step from 2 to 3 keeps existing tasks. Any other version pair drops the
            // table, so every pending task is lost.
            if (oldVersion == 2 && newVersion == 3) {
                SymLog.d(TAG, "Starting migration from version 2 to 3");

                SymLog.d(TAG, "Renaming original table");
                // The old table is renamed before onCreate() so that the new table can take the
                // original name.
                db.execSQL("ALTER TABLE " + TABLE_NAME + " RENAME TO " + MIGRATION_TEMP_TABLE_NAME);

                onCreate(db);

                SymLog.d(TAG, "Inserting values from old table to new table");
                // INSERT ... SELECT matches columns by position, not by name. Every task carried
                // over from version 2 gets urgency 1, so it is treated as urgent.
                db.execSQL("INSERT INTO " + TABLE_NAME +
                                " SELECT " +
                                    COLUMN_NAME_ID + ", " +
                                    COLUMN_NAME_TASK_CONTENT + ", " +
                                    "1" +
                                " FROM " +
                                    MIGRATION_TEMP_TABLE_NAME);

                SymLog.d(TAG, "Dropping old table");
                db.execSQL("DROP TABLE " + MIGRATION_TEMP_TABLE_NAME);

                SymLog.d(TAG, "Migration from version 2 to 3 was successful!");
            } else {
                SymLog.d(TAG, "Dropping existing table");

                // cleanup
                db.execSQL(" DROP TABLE IF EXISTS " + TABLE_NAME);

                onCreate(db);
            }
        }
    }

    private static final int DATABASE_VERSION = 3;

    private static final String DATABASE_NAME = "Ping.db";
    private static final String TABLE_NAME = "task";
    private static final String MIGRATION_TEMP_TABLE_NAME = TABLE_NAME + "_temp";

    private static final String COLUMN_NAME_ID = BaseColumns._ID;
    private static final String COLUMN_NAME_TASK_CONTENT = "content";
    private static final String COLUMN_NAME_URGENCY_TYPE = "urgency_type";

    /**
     * Urgency values are stored as strings. Because the column is declared INTEGER, SQLite stores
     * "1" as the integer 1, which is what doesUrgentTaskExist() compares against BOOLEAN_TRUE.
     */
    private static final String URGENCY_TYPE_NON_URGENT = "0";
    private static final String URGENCY_TYPE_URGENT = "1";
    private final static short BOOLEAN_TRUE = 1;

    private DBHelper mDbHelper;

    PingDatabase(Context context) {
        mDbHelper = new DBHelper(context);
    }

    /**
     * Retrieves all of the Ping Tasks that are in the database and returns them as a
     * list. If there is an error or if no tasks are found then return an empty list.
     *
     * @return all the Ping Tasks found in the database.
     */
    List<PingTask> getAllTask() {
        List<PingTask> allTask = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDbHelper.getReadableDatabase();
            // Newest tasks come first: ids are AUTOINCREMENT, so a later insert always has a
            // larger id. The urgency column is not read into PingTask.
            cursor = db.query(TABLE_NAME,
                    new String[] {
                            COLUMN_NAME_ID, COLUMN_NAME_TASK_CONTENT
                    },
                    null,
                    null,
                    null,
                    null,
                    " " + COLUMN_NAME_ID + " desc");

            while(cursor.moveToNext()) {
                PingTask pingTask = new PingTask();
                pingTask.id = cursor.getInt(0);
                pingTask.content = cursor.getString(1);
                allTask.add(pingTask);
            }

        } catch (SQLiteException e) {
            SymLog.e(TAG, "An exception was thrown: " + e.getMessage(), e);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            if(db != null) {
                db.close();
            }
        }
        return allTask;
    }

    /**
     * Inserts a task to the database with a urgency flag.
     *
     * @return the rowID of the task inserted, or -1 if an error occurred
     */
    private long insert(String taskContent, boolean urgentTask) {
        // Stays -1 if an SQLiteException is thrown; db.insert() itself also returns -1 when the
        // row cannot be written.
        long taskRowId = -1;
        SQLiteDatabase db = null;
        try {
            db = mDbHelper.getWritableDatabase();
            ContentValues pingValues = new ContentValues();
            pingValues.put(COLUMN_NAME_TASK_CONTENT, taskContent);

            if (urgentTask) {
                pingValues.put(COLUMN_NAME_URGENCY_TYPE, URGENCY_TYPE_URGENT);
            } else {
                pingValues.put(COLUMN_NAME_URGENCY_TYPE, URGENCY_TYPE_NON_URGENT);
            }

            taskRowId = db.insert(TABLE_NAME, null, pingValues);
            return taskRowId;

        } catch (SQLiteException e) {
            SymLog.e(TAG, "An exception was thrown: " + e.getMessage(), e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return taskRowId;
    }

    /**
     * Deletes the task with the given id and returns the number of rows removed. This is 0 if no
     * task has that id or if the delete failed.
     */
    int delete(int pingId) {
        SQLiteDatabase db = null;
        int rowsDeleted = 0;
        try {
            db = mDbHelper.getWritableDatabase();

            // The id is passed as a bound argument rather than concatenated into the SQL.
            rowsDeleted = db.delete(TABLE_NAME,
                                    COLUMN_NAME_ID + "=?",
                                    new String[] {Integer.toString(pingId)});
            SymLog.d(TAG, "Ping(s) deleted- " + rowsDeleted);

        } catch (SQLiteException e) {
            SymLog.e(TAG, "An exception was thrown: " + e.getMessage(), e);
        } finally {
            if(db != null) {
                db.close();
            }
        }

        return rowsDeleted;
    }

    /**
     * This function verifies if the database holds no pending ping tasks.
     *
     * @return true if no pending tasks are found or the check failed, false otherwise
     */
    boolean isEmpty() {
        Cursor cursor = null;
        // Despite its name, this holds the EXISTS result: 1 when at least one row exists, 0
        // otherwise. Because it starts at 0, a failed query reports the table as empty.
        short isEmpty = 0;
        SQLiteDatabase db = null;
        try {
            db = mDbHelper.getReadableDatabase();

            // EXISTS always yields exactly one row holding 0 or 1, so reading the first row is
            // enough.
            cursor = db.rawQuery("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + ")", null);
            cursor.moveToNext();
            isEmpty = cursor.getShort(0);
        } catch (SQLiteException e) {
            SymLog.e(TAG, "An exception was thrown: " + e.getMessage(), e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return isEmpty != BOOLEAN_TRUE;
    }

    /**
     * This function verifies if any pending urgent ping tasks exist on the database.
     *
     * @return true if any pending urgent tasks are found, false otherwise
     */
    boolean doesUrgentTaskExist() {
        Cursor cursor = null;
        // Starts at 0, so a failed query reports that no urgent task exists.
        short doesUrgentTaskExist = 0;
        SQLiteDatabase db = null;
        try {
            db = mDbHelper.getReadableDatabase();

            String stringQuery = "SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME +
                                                " WHERE " + COLUMN_NAME_URGENCY_TYPE + "=" +
                                                BOOLEAN_TRUE + ")";

            cursor = db.rawQuery(stringQuery, null);
            cursor.moveToNext();
            doesUrgentTaskExist = cursor.getShort(0);
        } catch (SQLiteException e) {
            SymLog.e(TAG, "An exception was thrown: " + e.getMessage(), e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // The short 1 becomes "1"; any other value, including 0 after an error, gives false.
        String evaluate = String.valueOf(doesUrgentTaskExist);
        return evaluate.equals("1") ? true : false;
    }

    /**
     * Inserts a PingTask to the database.
     *
     * @return the rowId if successful, -1 for failure.
     */
    long insertTask(String taskContent, boolean urgentTask) {
        long rowId = insert(taskContent, urgentTask);

        if(rowId == -1) {
            SymLog.e(TAG, "Could not insert pending ping task");
        } else {
            SymLog.d(TAG, "A ping task inserted: " + rowId);
        }

        return rowId;
    }


    /**
     * Simple class to store the Task Content & the Row Id.
     */
    static class PingTask {
        int id;
        String content;
    }
}
