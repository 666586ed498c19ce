/*
 * Implements ResourcesMetadataDao on Room for the resources_metadata table. The constructor
 * prepares four statements once: an INSERT OR REPLACE adapter, a delete-by-url adapter, a reusable
 * delete-by-filename statement, and a reusable statement that overwrites every etag. put suspends
 * through CoroutinesRoom. delete, clearETags and get block and first assert that they are not
 * running inside a suspending transaction. Each write runs in its own transaction, and get maps at
 * most one row to a ResourceMetadataEntity or returns null.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourcesMetadataDao_Impl implements ResourcesMetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceMetadataEntity> __insertionAdapterOfResourceMetadataEntity;

  private final EntityDeletionOrUpdateAdapter<ResourceMetadataEntity> __deletionAdapterOfResourceMetadataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearETags;

  public ResourcesMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceMetadataEntity = new EntityInsertionAdapter<ResourceMetadataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters follow the column list: etag 1, timestamp 2, filename 3, url 4. Because url
        // is the primary key, REPLACE removes any row with the same url before the insert.
        return "INSERT OR REPLACE INTO `resources_metadata` (`etag`,`timestamp`,`filename`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ResourceMetadataEntity entity) {
        if (entity.etag == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.etag);
        }
        statement.bindLong(2, entity.getTimestamp());
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.fileName);
        }
        if (entity.url == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.url);
        }
      }
    };
    this.__deletionAdapterOfResourceMetadataEntity = new EntityDeletionOrUpdateAdapter<ResourceMetadataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the primary key only, so every field of the passed entity other than url is
        // ignored.
        return "DELETE FROM `resources_metadata` WHERE `url` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ResourceMetadataEntity entity) {
        if (entity.url == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.url);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // filename is not a key, so one call can remove several rows; delete(String) returns how
        // many.
        final String _query = "DELETE FROM resources_metadata WHERE filename = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearETags = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row's etag is overwritten, while timestamps, file names and
        // urls stay unchanged.
        final String _query = "UPDATE resources_metadata SET etag=''";
        return _query;
      }
    };
  }

  @Override
  public Object put(final ResourceMetadataEntity metadata,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that this work needs a transaction, and the calling
    // coroutine suspends until the insert finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResourceMetadataEntity.insert(metadata);
          // Marking success before endTransaction commits the insert; if insert throws, the
          // finally block ends the transaction without that mark and the insert is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ResourceMetadataEntity metadata) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfResourceMetadataEntity.handle(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String fileName) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally always releases it, even
    // if execution throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    try {
      __db.beginTransaction();
      try {
        // The result is the number of rows removed: for example 2 when two rows share the file
        // name, and 0 when none match.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clearETags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearETags.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearETags.release(_stmt);
    }
  }

  @Override
  public ResourceMetadataEntity get(final String resourceUrl) {
    final String _sql = "SELECT * FROM resources_metadata WHERE url = ?";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before reading, and a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final ResourceMetadataEntity _result;
      // Only the first row is read. Since url is the primary key, at most one row can match, and
      // an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new ResourceMetadataEntity();
        final String _tmpEtag;
        if (_cursor.isNull(_cursorIndexOfEtag)) {
          _tmpEtag = null;
        } else {
          _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
        }
        _result.setEtag(_tmpEtag);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
