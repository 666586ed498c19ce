/*
 * Reads and writes the ConsentEntity table for the database given to the constructor.
 * insertConsent binds every entity into one prepared insert and runs the batch inside a
 * transaction through CoroutinesRoom. getAllConsentsFlow wraps a full-table SELECT in a flow that
 * re-runs the query each time the invalidation tracker reports a write to ConsentEntity. Both
 * methods share the one database handle, so the flow sees this DAO's inserts.
 */
package com.pritario.consent;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the ConsentEntity table (in the form Room's compiler gives). Inserts replace the
 * row of the same document type; the flow queries the table again after each change to it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsentEntityDao_Impl implements ConsentEntityDao {
  private final RoomDatabase __db;

  // Holds the insert statement built from createQuery. For each call, the adapter binds and
  // executes it once per entity.
  private final EntityInsertionAdapter<ConsentEntity> __insertionAdapterOfConsentEntity;

  public ConsentEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsentEntity = new EntityInsertionAdapter<ConsentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConsentEntity` (`documentType`,`documentId`,`documentVersion`,`lastAcceptanceDate`,`state`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsentEntity entity) {
        // Positions 1 to 5 follow the column order in createQuery. documentType and state are
        // bound with no null check because their columns are NOT NULL.
        statement.bindString(1, entity.getDocumentType());
        if (entity.getDocumentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDocumentId());
        }
        if (entity.getDocumentVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDocumentVersion());
        }
        // lastAcceptanceDate is a boxed Long: null becomes SQL NULL, and any other value is
        // unboxed into an INTEGER.
        if (entity.getLastAcceptanceDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLastAcceptanceDate());
        }
        statement.bindString(5, entity.getState());
      }
    };
  }

  @Override
  public Object insertConsent(final ConsentEntity[] consents,
      final Continuation<? super Unit> $completion) {
    // The explicit begin and end make the whole vararg batch all-or-nothing, so a failing row
    // rolls back the rows bound before it. An empty array commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsentEntity.insert(consents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ConsentEntity>> getAllConsentsFlow() {
    final String _sql = "SELECT * FROM ConsentEntity";
    // Takes no bind arguments. The pooled statement is acquired once for the life of the flow and
    // released only in finalize below, because every re-run of the query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The table array tells the invalidation tracker
    // which table's changes trigger the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ConsentEntity"}, new Callable<List<ConsentEntity>>() {
      @Override
      @NonNull
      public List<ConsentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws.
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfDocumentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "documentVersion");
          final int _cursorIndexOfLastAcceptanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAcceptanceDate");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<ConsentEntity> _result = new ArrayList<ConsentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            final String _tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
            final String _tmpDocumentVersion = _cursor.isNull(_cursorIndexOfDocumentVersion) ? null : _cursor.getString(_cursorIndexOfDocumentVersion);
            // Nullable columns are checked with isNull first, because getLong on NULL returns 0
            // rather than null.
            final Long _tmpLastAcceptanceDate = _cursor.isNull(_cursorIndexOfLastAcceptanceDate) ? null : _cursor.getLong(_cursorIndexOfLastAcceptanceDate);
            final String _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.add(new ConsentEntity(_tmpDocumentType, _tmpDocumentId, _tmpDocumentVersion, _tmpLastAcceptanceDate, _tmpState));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
