/*
 * Implements SectionDao on top of a RoomDatabase. The two suspend methods that write run through
 * CoroutinesRoom.execute inside a database transaction: inserts go through an insertion adapter,
 * and the delete goes through a reusable prepared statement. getAllSections runs its read once.
 * getSectionsByIds builds a query with one placeholder per id and returns a flow that runs the
 * query again whenever the sections table is invalidated. Every read turns its cursor into
 * NagSection objects through readSections, which also closes the cursor.
 */
package com.pritario.nagclient.internal.nag.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the sections table (in the form Room's compiler gives, since the build runs no
 * annotation processor). Inserts replace the row of the same id; the flow queries again after
 * each change to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  // Every statement, transaction and invalidation-tracked query in this class goes through this
  // one database.
  private final RoomDatabase __db;

  // One adapter serves every row of a list; it binds each NagSection to the same INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<NagSection> __insertionAdapterOfNagSection;

  // The delete statement is compiled once and shared. Each use is bracketed by acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSections;

  public SectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order must match the placeholders in createQuery: 1 is id, 2 is value, 3 is
    // synced_timestamp.
    this.__insertionAdapterOfNagSection = new EntityInsertionAdapter<NagSection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sections` (`id`,`value`,`synced_timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NagSection entity) {
        statement.bindString(1, entity.getId());
        // A null section value is stored as SQL NULL. readSections checks isNull, so the value
        // reads back as null and not as a string.
        if (entity.getSectionData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSectionData());
        }
        // The synced timestamp is stored as an integer column.
        statement.bindLong(3, entity.getSyncedTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteAllSections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sections";
      }
    };
  }

  @Override
  public Object updateSections(final List<NagSection> sections,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transaction and resume the caller's coroutine
    // with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If the third of three rows throws,
        // setTransactionSuccessful is never reached and endTransaction rolls back all three.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNagSection.insert(sections);
          // This must run after the insert and before endTransaction, or the writes are rolled
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSections(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The release sits in the outer finally, so the shared statement is returned even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSections.acquire();
        try {
          __db.beginTransaction();
          try {
            // This removes every row in the table; the affected-row count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllSections.release(_stmt);
        }
      }
    }, $completion);
  }

  // The IN list is sized at call time. With three ids the SQL ends "IN (?,?,?)" and the ids bind
  // to indexes 1 to 3 in list order.
  @Override
  public Flow<List<NagSection>> getSectionsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sections WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is acquired with room for exactly as many arguments as there are ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The false flag means the query does not run in a transaction. The table array names
    // "sections" as the table whose changes make the flow run the callable again on the same bound
    // statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sections"}, new Callable<List<NagSection>>() {
      @Override
      @NonNull
      public List<NagSection> call() throws Exception {
        return readSections(DBUtil.query(__db, _statement, false, null));
      }

      // The flow may run the query any number of times, so the statement is released only when
      // this callable is finalized, not after a single read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllSections(final Continuation<? super List<NagSection>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sections", 0);
    // The cancellation signal lets Room stop the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<NagSection>>() {
      @Override
      @NonNull
      public List<NagSection> call() throws Exception {
        try {
          return readSections(DBUtil.query(__db, _statement, false, null));
        } finally {
          // This query runs only once, so its statement is released right after the read, unlike
          // in the flow.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Column indexes are looked up once by name, and the "value" column fills sectionData. A missing
  // column throws before any row is read, and the finally still closes the cursor.
  private static List<NagSection> readSections(final Cursor _cursor) {
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionData = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSyncedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_timestamp");
      final List<NagSection> _result = new ArrayList<NagSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        // The isNull check keeps a stored NULL as null instead of reading it through getString.
        final String _tmpSectionData = _cursor.isNull(_cursorIndexOfSectionData) ? null : _cursor.getString(_cursorIndexOfSectionData);
        final long _tmpSyncedTimeStamp = _cursor.getLong(_cursorIndexOfSyncedTimeStamp);
        _result.add(new NagSection(_tmpId, _tmpSectionData, _tmpSyncedTimeStamp));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
