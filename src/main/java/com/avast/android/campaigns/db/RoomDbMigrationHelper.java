/*
 * Copies data from a legacy SQLite database file into a Room database when Room first creates it,
 * then deletes the legacy file and its journal. onCreate looks the old file up by name under the
 * app's database path. If the file exists, migrate opens it read-only and copies events, messaging
 * metadata, resource metadata and failed resources, in that order and one transaction per table.
 * Fired-notification rows become tags stored in Settings instead of rows. An exception is logged
 * and swallowed: tables copied before it stay in the new database, the old file is not deleted,
 * and the app goes on.
 */
package com.avast.android.campaigns.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.core.LH;
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class RoomDbMigrationHelper extends RoomDatabase.Callback {

    /**
     * Table names in the legacy database. The failed-resources name is the same as the Room table
     * it is copied into.
     */
    public static final String OLD_RESOURCES_METADATA_TABLE_NAME = "resources_metadata";
    public static final String OLD_MESSAGING_METADATA_TABLE_NAME = "messaging_metadata";
    public static final String OLD_CAMPAIGN_METADATA_TABLE_NAME = "campaign_metadata";
    public static final String OLD_FAILED_IPM_RESOURCES = "failed_resources";
    public static final String OLD_NOTIFICATION_FIRED_METADATA = "notification_fired_metadata";

    /**
     * File name of the legacy database, turned into a full path with Context.getDatabasePath.
     */
    private static final String OLD_DB_NAME = "Campaigns.db";

    private final Context mContext;

    private final Settings mSettings;

    public RoomDbMigrationHelper(Context context, Settings settings) {
        mContext = context;
        mSettings = settings;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase newDb) {
        try {
            File oldDbFile = mContext.getDatabasePath(OLD_DB_NAME);
            if (oldDbFile.exists()) {
                migrate(oldDbFile, newDb);
            }
        } catch (Exception e) {
            // If anything goes wrong, rather do nothing instead of crashing
            LH.campaigns.e("Error during migration to Room db.", e);
        }
    }

    private void migrate(@NonNull File oldDbFile, @NonNull SupportSQLiteDatabase newDb) {
        // Opened read-only, because the legacy file is only read and is deleted as a whole
        // afterwards.
        SQLiteDatabase oldDb = SQLiteDatabase.openDatabase(oldDbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);

        try {
            // Each step commits its own transaction. If a later step throws, the tables copied
            // earlier stay committed, and the exception skips the file deletion below it.
            migrateEventsTable(oldDb, newDb);
            migrateMessagingMetadataTable(oldDb, newDb);
            migrateResourcesMetadataTable(oldDb, newDb);
            migrateFailedIpmResourceTable(oldDb, newDb);
            migrateNotificationsFired(oldDb);
        } finally {
            oldDb.close();
        }

        // Delete the old database
        if (!oldDbFile.delete()) {
            LH.campaigns.w("Failed to delete old database file after Room migration.");
        }
        // The rollback journal sits next to the database as the same name plus -journal. It is
        // removed if present, and a failed delete is only logged.
        File dbJournalFile = mContext.getDatabasePath(OLD_DB_NAME + "-journal");
        if (dbJournalFile.exists()) {
            if (!dbJournalFile.delete()) {
                LH.campaigns.w("Failed to delete old database journal file after Room migration.");
            }
        }
    }

    private void migrateEventsTable(@NonNull SQLiteDatabase oldDb, @NonNull SupportSQLiteDatabase newDb) {
        final String NEW_TABLE_NAME = "events";

        Cursor cursor = oldDb.rawQuery("SELECT name, timestamp, category, ttl, campaign, param FROM events", null);
        // One ContentValues is reused for every row and cleared after each insert, so no column
        // value carries over into the next row.
        ContentValues contentValues = new ContentValues();

        // The whole table is copied in one transaction. An exception part-way through ends the
        // transaction unsuccessfully, which rolls back every events row inserted so far.
        newDb.beginTransaction();
        try {
            while (cursor.moveToNext()) {
                contentValues.put("name", cursor.getString(0));
                contentValues.put("timestamp", cursor.getLong(1));
                contentValues.put("category", cursor.getString(2));
                contentValues.put("ttl", cursor.getLong(3));
                contentValues.put("campaign", cursor.getString(4));
                contentValues.put("param", cursor.getString(5));

                // With CONFLICT_IGNORE, a row that breaks a constraint of the new table is skipped
                // silently, and the loop goes on with the next row.
                newDb.insert(NEW_TABLE_NAME, SQLiteDatabase.CONFLICT_IGNORE, contentValues);
                contentValues.clear();
            }
            newDb.setTransactionSuccessful();
        } finally {
            newDb.endTransaction();
        }
        cursor.close();
    }

    private void migrateMessagingMetadataTable(@NonNull SQLiteDatabase oldDb, @NonNull SupportSQLiteDatabase newDb) {
        final String NEW_TABLE_NAME = "messaging_metadata";
        // COLLATE NOCASE matches the table name whatever its case. With LIMIT 1 the cursor has one
        // row when the table exists and none when it does not, which is what the getCount() == 1
        // test relies on.
        final String DB_TABLE_EXISTS_QUERY_FORMAT = "SELECT name FROM sqlite_master WHERE type='table' AND name='%s' COLLATE NOCASE LIMIT 1";

        // First try to find the table that was used for defining messaging related metadata
        Cursor cursor = oldDb.rawQuery(String.format(DB_TABLE_EXISTS_QUERY_FORMAT, OLD_MESSAGING_METADATA_TABLE_NAME), null);
        boolean oldTableExists = cursor.getCount() == 1;
        cursor.close();

        // Only one source is copied. If both legacy tables exist, only messaging_metadata is read.
        // campaign_metadata is read only when messaging_metadata is missing, and if neither exists
        // nothing is written.
        if (oldTableExists) {
            // Found the table with messaging related metadata

            cursor = oldDb.rawQuery("SELECT etag, timestamp, filename, category, campaign, contentid, ipmtest, resources, messagingid FROM " + OLD_MESSAGING_METADATA_TABLE_NAME, null);
            ContentValues contentValues = new ContentValues();

            newDb.beginTransaction();
            try {
                while (cursor.moveToNext()) {
                    // Legacy columns contentid, ipmtest and messagingid go into the new snake_case
                    // columns content_id, ipm_test and messaging_id. The other columns keep their
                    // names.
                    contentValues.put("etag", cursor.getString(0));
                    contentValues.put("timestamp", cursor.getLong(1));
                    contentValues.put("filename", cursor.getString(2));
                    contentValues.put("category", cursor.getString(3));
                    contentValues.put("campaign", cursor.getString(4));
                    contentValues.put("content_id", cursor.getString(5));
                    contentValues.put("ipm_test", cursor.getString(6));
                    contentValues.put("resources", cursor.getString(7));
                    String messagingId = cursor.getString(8);
                    contentValues.put("messaging_id", messagingId);

                    newDb.insert(NEW_TABLE_NAME, SQLiteDatabase.CONFLICT_IGNORE, contentValues);
                    contentValues.clear();
                }
                newDb.setTransactionSuccessful();
            } finally {
                newDb.endTransaction();
            }
            cursor.close();
        } else {
            // Otherwise fall back to the campaign metadata table
            cursor = oldDb.rawQuery(String.format(DB_TABLE_EXISTS_QUERY_FORMAT, OLD_CAMPAIGN_METADATA_TABLE_NAME), null);
            oldTableExists = cursor.getCount() == 1;
            cursor.close();

            if (oldTableExists) {
                // The campaign metadata table has no messaging id, so the default messaging_id "purchase_screen" is used

                cursor = oldDb.rawQuery("SELECT etag, timestamp, filename, category, campaign, contentid, ipmtest, resources FROM " + OLD_CAMPAIGN_METADATA_TABLE_NAME, null);
                ContentValues contentValues = new ContentValues();

                newDb.beginTransaction();
                try {
                    while (cursor.moveToNext()) {
                        contentValues.put("etag", cursor.getString(0));
                        contentValues.put("timestamp", cursor.getLong(1));
                        contentValues.put("filename", cursor.getString(2));
                        contentValues.put("category", cursor.getString(3));
                        contentValues.put("campaign", cursor.getString(4));
                        contentValues.put("content_id", cursor.getString(5));
                        contentValues.put("ipm_test", cursor.getString(6));
                        contentValues.put("resources", cursor.getString(7));
                        contentValues.put("messaging_id", "purchase_screen");

                        newDb.insert(NEW_TABLE_NAME, SQLiteDatabase.CONFLICT_IGNORE, contentValues);
                        contentValues.clear();
                    }
                    newDb.setTransactionSuccessful();
                } finally {
                    newDb.endTransaction();
                }
                cursor.close();
            }
        }
    }

    private void migrateResourcesMetadataTable(@NonNull SQLiteDatabase oldDb, @NonNull SupportSQLiteDatabase newDb) {
        final String NEW_TABLE_NAME = "resources_metadata";

        final String DB_TABLE_EXISTS_QUERY_FORMAT = "SELECT name FROM sqlite_master WHERE type='table' AND name='%s' COLLATE NOCASE LIMIT 1";

        // First try to find the table in the old db
        Cursor cursor = oldDb.rawQuery(String.format(DB_TABLE_EXISTS_QUERY_FORMAT, OLD_RESOURCES_METADATA_TABLE_NAME), null);
        boolean oldTableExists = cursor.getCount() == 1;
        cursor.close();

        if (oldTableExists) {
            // The four columns are copied under the same names, and timestamp is read as a long.
            cursor = oldDb.rawQuery("SELECT etag, timestamp, filename, url FROM " + OLD_RESOURCES_METADATA_TABLE_NAME, null);
            ContentValues contentValues = new ContentValues();

            newDb.beginTransaction();
            try {
                while (cursor.moveToNext()) {
                    contentValues.put("etag", cursor.getString(0));
                    contentValues.put("timestamp", cursor.getLong(1));
                    contentValues.put("filename", cursor.getString(2));
                    contentValues.put("url", cursor.getString(3));

                    newDb.insert(NEW_TABLE_NAME, SQLiteDatabase.CONFLICT_IGNORE, contentValues);
                    contentValues.clear();
                }
                newDb.setTransactionSuccessful();
            } finally {
                newDb.endTransaction();
            }
            cursor.close();
        }
    }

    private void migrateFailedIpmResourceTable(@NonNull SQLiteDatabase oldDb, @NonNull SupportSQLiteDatabase newDb) {
        final String NEW_TABLE_NAME = "failed_resources";

        final String DB_TABLE_EXISTS_QUERY_FORMAT = "SELECT name FROM sqlite_master WHERE type='table' AND name='%s' COLLATE NOCASE LIMIT 1";

        // First try to find the table in the old db
        Cursor cursor = oldDb.rawQuery(String.format(DB_TABLE_EXISTS_QUERY_FORMAT, OLD_FAILED_IPM_RESOURCES), null);
        boolean oldTableExists = cursor.getCount() == 1;
        cursor.close();

        if (oldTableExists) {
            cursor = oldDb.rawQuery("SELECT campaign, category, messaging FROM " + OLD_FAILED_IPM_RESOURCES, null);
            ContentValues contentValues = new ContentValues();

            newDb.beginTransaction();
            try {
                while (cursor.moveToNext()) {
                    contentValues.put("campaign", cursor.getString(0));
                    contentValues.put("category", cursor.getString(1));
                    // The legacy column messaging becomes messaging_id, so these rows line up with
                    // the failed_resources key that the DAO uses.
                    contentValues.put("messaging_id", cursor.getString(2));

                    newDb.insert(NEW_TABLE_NAME, SQLiteDatabase.CONFLICT_IGNORE, contentValues);
                    contentValues.clear();
                }
                newDb.setTransactionSuccessful();
            } finally {
                newDb.endTransaction();
            }
            cursor.close();
        }
    }

    private void migrateNotificationsFired(@NonNull SQLiteDatabase oldDb) {
        final String DB_TABLE_EXISTS_QUERY_FORMAT = "SELECT name FROM sqlite_master WHERE type='table' AND name='%s' COLLATE NOCASE LIMIT 1";

        // First try to find the table in the old db
        Cursor cursor = oldDb.rawQuery(String.format(DB_TABLE_EXISTS_QUERY_FORMAT, OLD_NOTIFICATION_FIRED_METADATA), null);
        boolean oldTableExists = cursor.getCount() == 1;
        cursor.close();

        if (oldTableExists) {
            cursor = oldDb.rawQuery("SELECT campaign, category, messagingid FROM " + OLD_NOTIFICATION_FIRED_METADATA, null);
            // Using a Set collapses duplicates: two legacy rows with the same campaign, category
            // and messagingid give a single tag.
            Set<String> notificationTagsFired = new HashSet<>();

            while (cursor.moveToNext()) {
                // The tag is built by FiredNotificationsManager.getNotificationTag from the
                // campaign, category and messaging id columns, in that order.
                notificationTagsFired.add(FiredNotificationsManager.getNotificationTag(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2)));
            }

            cursor.close();

            // The whole set is handed to Settings in one call, and only when the legacy table
            // exists; otherwise Settings is not touched. This step writes nothing to the Room
            // database.
            mSettings.setFiredNotificationTagSet(notificationTagsFired);
        }
    }
}
