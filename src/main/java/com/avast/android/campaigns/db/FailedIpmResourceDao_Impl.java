/*
 * Stores and reads rows of the failed_resources table, each keyed by campaign, category and
 * messaging id, on top of a Room database. The constructor builds an insert adapter and a delete
 * adapter that bind parameters in the same order: campaign, category, messaging id. put and delete
 * each run their adapter inside a transaction of their own. getAll and count run plain SELECTs
 * through a pooled statement and a cursor, and release both in finally blocks. Every method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package com.avast.android.campaigns.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedIpmResourceDao_Impl implements FailedIpmResourceDao {
  // Database shared by both adapters and both queries; every method in this class runs against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailedIpmResourceEntity> __insertionAdapterOfFailedIpmResourceEntity;

  private final EntityDeletionOrUpdateAdapter<FailedIpmResourceEntity> __deletionAdapterOfFailedIpmResourceEntity;

  public FailedIpmResourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that putting an entity whose three key columns match an existing row
    // replaces that row instead of failing, so repeated puts of one key leave a single row.
    this.__insertionAdapterOfFailedIpmResourceEntity = new EntityInsertionAdapter<FailedIpmResourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `failed_resources` (`campaign`,`category`,`messaging_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final FailedIpmResourceEntity value) {
        // Parameter indexes are 1-based and follow the column list in createQuery. A null getter
        // value is bound as SQL NULL instead of being passed to bindString.
        if (value.getCampaignId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignId());
        }
        if (value.getCampaignCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCampaignCategory());
        }
        if (value.getMessagingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessagingId());
        }
      }
    };
    // The delete matches on all three key columns with `=`. A key column bound as NULL matches no
    // row, because NULL = NULL is not true in SQL.
    this.__deletionAdapterOfFailedIpmResourceEntity = new EntityDeletionOrUpdateAdapter<FailedIpmResourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `failed_resources` WHERE `campaign` = ? AND `category` = ? AND `messaging_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final FailedIpmResourceEntity value) {
        if (value.getCampaignId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignId());
        }
        if (value.getCampaignCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCampaignCategory());
        }
        if (value.getMessagingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessagingId());
        }
      }
    };
  }

  @Override
  public void put(final FailedIpmResourceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert returns normally; if insert throws,
      // endTransaction rolls the insert back.
      __insertionAdapterOfFailedIpmResourceEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FailedIpmResourceEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the rows that match the entity's key; finding no match is not an error, and
      // nothing changes.
      __deletionAdapterOfFailedIpmResourceEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FailedIpmResourceEntity> getAll() {
    final String _sql = "SELECT `failed_resources`.`campaign` AS `campaign`, `failed_resources`.`category` AS `category`, `failed_resources`.`messaging_id` AS `messaging_id` FROM failed_resources";
    // The query has no placeholders, so it is acquired with zero arguments. The statement comes
    // from a shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count; an empty table gives an empty list, not null.
      final List<FailedIpmResourceEntity> _result = new ArrayList<FailedIpmResourceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FailedIpmResourceEntity _item;
        _item = new FailedIpmResourceEntity();
        final String _tmpCampaignId;
        // Indexes 0, 1 and 2 follow the SELECT order. A SQL NULL becomes a Java null, which is
        // passed to the setter unchanged.
        if (_cursor.isNull(0)) {
          _tmpCampaignId = null;
        } else {
          _tmpCampaignId = _cursor.getString(0);
        }
        _item.setCampaignId(_tmpCampaignId);
        final String _tmpCampaignCategory;
        if (_cursor.isNull(1)) {
          _tmpCampaignCategory = null;
        } else {
          _tmpCampaignCategory = _cursor.getString(1);
        }
        _item.setCampaignCategory(_tmpCampaignCategory);
        final String _tmpMessagingId;
        if (_cursor.isNull(2)) {
          _tmpMessagingId = null;
        } else {
          _tmpMessagingId = _cursor.getString(2);
        }
        _item.setMessagingId(_tmpMessagingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long count() {
    // COUNT() with no argument counts every row of the table.
    final String _sql = "SELECT COUNT() FROM failed_resources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // If no row comes back, the result falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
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
