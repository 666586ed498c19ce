/*
 * Owns the SQLite file behind the lifecycle queue and wraps insert, update, delete, select and
 * count calls over it. The three tables are created together on first open. Callers must call
 * openDatabase before any other method, since every helper works on the one stored handle and
 * returns a neutral result (-1, 0 or null) while it is unset. Callers then call closeDatabase when
 * done.
 */
package com.lanretro.android.lifecycle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Class LifeCycle Database Handler used for SQLite databases.
 */
class LifecycleDBHelper extends SQLiteOpenHelper {

  // Database Version
  private static final int DATABASE_VERSION = 1;
  /**
   * SQLiteOpenHelper opens or creates this file in the app's database directory.
   */
  private static final String DATABASE_NAME = "lifecycle.db";

  // Tables
  static final String TABLE_EVENT_QUEUE = "event_queue";
  static final String TABLE_RECONCILED_FACTS = "reconciled_facts";
  static final String TABLE_OUTPUT_PARAMETERS = "output_parameters";

  // Columns
  static final String COLUMN_EVENT_QUEUE_ID = "_id";
  static final String COLUMN_EVENT_QUEUE_EVT_NAME = "event_name";
  static final String COLUMN_EVENT_QUEUE_EVT_FACTS = "event_facts";
  static final String COLUMN_EVENT_QUEUE_EVT_STATUS = "event_status";
  static final String COLUMN_RECONCILED_FACTS_ID = "_id";
  static final String COLUMN_RECONCILED_FACTS = "facts";
  static final String COLUMN_OUTPUT_PARAMETERS_ID = "_id";
  static final String COLUMN_OUTPUT_PARAMETERS_SC = "sc";
  static final String COLUMN_OUTPUT_PARAMETERS_TL = "tl";
  static final String COLUMN_OUTPUT_PARAMETERS_TM = "tm";
  static final String COLUMN_OUTPUT_PARAMETERS_TU = "tu";

  // Table Create Statements
  private static final String SQL_CREATE_TABLE_EVENT_QUEUE = "create table if not exists "
      + TABLE_EVENT_QUEUE + "(" + COLUMN_EVENT_QUEUE_ID + " integer primary key autoincrement, "
      + COLUMN_EVENT_QUEUE_EVT_NAME + " text," + COLUMN_EVENT_QUEUE_EVT_STATUS
      + " text default \"INCOMPLETE\" ,"
      + COLUMN_EVENT_QUEUE_EVT_FACTS + " text); ";

  /**
   * Stores fact text in one column, keyed by an autoincrement id.
   */
  private static final String SQL_CREATE_TABLE_RECONCILED_FACTS = "create table if not exists "
      + TABLE_RECONCILED_FACTS +
      "(" + COLUMN_RECONCILED_FACTS_ID + " integer primary key autoincrement, "
      + COLUMN_RECONCILED_FACTS + " text); ";

  /**
   * sc is a text column, while tl, tm and tu are integer columns.
   */
  private static final String SQL_CREATE_TABLE_OUTPUT_PARAMETERS = "create table if not exists "
      + TABLE_OUTPUT_PARAMETERS + "(" + COLUMN_OUTPUT_PARAMETERS_ID + " integer primary key "
      + "autoincrement, " + COLUMN_OUTPUT_PARAMETERS_SC + " text," + COLUMN_OUTPUT_PARAMETERS_TL
      + " integer, " +
      COLUMN_OUTPUT_PARAMETERS_TM + " integer, " + COLUMN_OUTPUT_PARAMETERS_TU + " integer); ";

  /**
   * Set by openDatabase and reused by every query method; a later openDatabase call replaces it.
   */
  private SQLiteDatabase mSqLiteDatabase = null;

  LifecycleDBHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * SQLiteOpenHelper calls this when the file is first created; "if not exists" also lets each
   * statement pass over a table that already exists.
   */
  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    sqLiteDatabase.execSQL(SQL_CREATE_TABLE_EVENT_QUEUE);
    sqLiteDatabase.execSQL(SQL_CREATE_TABLE_RECONCILED_FACTS);
    sqLiteDatabase.execSQL(SQL_CREATE_TABLE_OUTPUT_PARAMETERS);
  }

  /**
   * getReadableDatabase can still return a writable handle when possible; either way the result
   * replaces the stored handle.
   */
  void openDatabase(boolean isWritable) {
    if (isWritable) {
      mSqLiteDatabase = getWritableDatabase();
    } else {
      mSqLiteDatabase = getReadableDatabase();
    }
  }

  /**
   * Closes only a handle that is still open; the field itself keeps its reference.
   */
  void closeDatabase() {
    if (mSqLiteDatabase != null && mSqLiteDatabase.isOpen()) {
      mSqLiteDatabase.close();
    }
  }

  /**
   * Returns the new row id from SQLiteDatabase.insert, which is -1 on failure, or -1 when no
   * database is open; EventQueue treats any value below 1 as a failure.
   */
  long insert(String tableName, ContentValues values) {
    if (mSqLiteDatabase != null) {
      return mSqLiteDatabase.insert(tableName, null, values);
    }
    return -1;
  }

  /**
   * Returns the number of rows changed, or 0 with no open database.
   */
  long update(String tableName, ContentValues values, String whereClause, String[] valueArray) {
    if (mSqLiteDatabase != null) {
      return mSqLiteDatabase.update(tableName, values, whereClause, valueArray);
    }
    return 0;
  }

  long delete(String tableName, String whereClause, String[] valueArray) {
    if (mSqLiteDatabase != null) {
      return mSqLiteDatabase.delete(tableName, whereClause, valueArray);
    }
    return 0;
  }

  /**
   * The caller owns the returned cursor and must close it; null means no database is open.
   */
  Cursor select(String tableName, String[] columnArray, String whereClause, String[] valueArray) {
    if (mSqLiteDatabase != null) {
      return mSqLiteDatabase.query(tableName, columnArray, whereClause, valueArray,
          null, null, null);
    }
    return null;
  }

  /**
   * Counts rows that match the optional where clause through DatabaseUtils.queryNumEntries, or
   * returns 0 with no open database.
   */
  long getRecordCount(String table, String whereClause, String[] valueArray) {
    long count = 0;
    if (mSqLiteDatabase != null) {
      return DatabaseUtils.queryNumEntries(mSqLiteDatabase, table, whereClause, valueArray);
    }
    return count;
  }

  /**
   * Reads _id from the row that the unordered "limit 1" query returns and closes the cursor
   * itself. It returns -1 when no database is open, the table is empty or there is no _id column.
   * All three tables name their id column _id, so this works for each.
   */
  long getFirstRowId(String tableName) {
    long rowId = -1;
    if (mSqLiteDatabase != null) {
      Cursor result =
          mSqLiteDatabase.rawQuery("Select * from " + tableName + " limit 1", null);
      if (result != null) {
        if (result.moveToFirst()) {
          int columnIndex = result.getColumnIndex(COLUMN_EVENT_QUEUE_ID);
          if (columnIndex >= 0) {
            rowId = result.getLong(columnIndex);
          }
        }
        result.close();
      }
    }
    return rowId;
  }

  /**
   * Runs the same query as getFirstRowId but returns the open cursor, positioned before the row;
   * the caller must move and close it.
   */
  Cursor getFirstRecord(String tableName) {
    Cursor result = null;
    if (mSqLiteDatabase != null) {
      result = mSqLiteDatabase.rawQuery("Select * from " + tableName + " limit 1", null);
    }
    return result;
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
  }
}
