/*
 * Implements the DAO by hand on a RoomDatabase. Every write goes through write(), which binds the
 * arguments into a compiled statement and runs it in its own transaction. Every read goes through
 * read(), which closes the cursor after the block has mapped it. The suspend reads run through
 * readSuspend via Room's executor. exists instead wraps read in a Flow that Room re-runs whenever
 * messaging_metadata is invalidated. readEntities turns a SELECT * cursor into entities, and it
 * maps null text columns to empty strings.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data.room

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [MessagingMetadataDao] (the build runs no annotation processor).
 */
class MessagingMetadataDao_Impl(private val db: RoomDatabase) : MessagingMetadataDao {

    /**
     * The argument order must match the column list. `.let { }` drops the row count so that the
     * override returns Unit.
     */
    override suspend fun put(metadata: MessagingMetadataEntity) = write(
        "INSERT OR REPLACE INTO `messaging_metadata` (`category`,`campaign`,`messaging_id`,`content_id`,`etag`,`timestamp`,`filename`,`ipm_test`,`resources`) VALUES (?,?,?,?,?,?,?,?,?)",
        metadata.category, metadata.campaign, metadata.messagingId, metadata.contentId, metadata.etag,
        metadata.timestamp, metadata.fileName, metadata.ipmTest, metadata.resources
    ).let { }

    /**
     * false means no transaction. The table array names what Room watches, so any write to
     * messaging_metadata re-runs the Callable.
     */
    override fun exists(messagingId: String?, campaignId: String?, category: String?): Flow<Int> =
        CoroutinesRoom.createFlow(db, false, arrayOf("messaging_metadata"), Callable {
            // An empty cursor yields 0 rather than throwing.
            read("SELECT COUNT(*) FROM messaging_metadata WHERE messaging_id = ? AND campaign = ? AND category = ?",
                messagingId, campaignId, category) { if (it.moveToFirst()) it.getInt(0) else 0 }
        })

    /**
     * If several rows match, only the first one the cursor returns is kept. No match gives null.
     */
    override suspend fun get(messagingId: String?, campaignId: String?, category: String?): MessagingMetadataEntity? =
        readSuspend("SELECT * FROM messaging_metadata WHERE messaging_id = ? AND campaign = ? AND category = ?",
            messagingId, campaignId, category) { readEntities(it).firstOrNull() }

    /**
     * The result is null both when no row matches and when the stored filename is NULL.
     */
    override suspend fun getMessagingFileName(messagingId: String?, campaignId: String?, category: String?): String? =
        readSuspend("SELECT filename FROM messaging_metadata WHERE messaging_id = ? AND campaign = ? AND category = ?",
            messagingId, campaignId, category) { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }

    override suspend fun getByAbTest(abTest: String?): List<MessagingMetadataEntity> =
        readSuspend("SELECT * FROM messaging_metadata WHERE ipm_test = ?", abTest) { readEntities(it) }

    /**
     * Rows are matched on category, campaign and messaging id only, so the entity's other fields
     * play no part.
     */
    override suspend fun delete(metadata: MessagingMetadataEntity) = write(
        "DELETE FROM `messaging_metadata` WHERE `category` = ? AND `campaign` = ? AND `messaging_id` = ?",
        metadata.category, metadata.campaign, metadata.messagingId
    ).let { }

    /**
     * Returns how many rows were removed, which is 0 when none match.
     */
    override suspend fun delete(fileName: String?): Int =
        write("DELETE FROM messaging_metadata WHERE filename = ?", fileName)

    override suspend fun clearETags() = write("UPDATE messaging_metadata SET etag=''").let { }

    /**
     * SQLite bind indexes start at 1, hence i + 1. A Long is bound as an integer and null as NULL.
     * Any other value, an Int included, is bound as its toString() text, so 5 becomes the string
     * "5".
     */
    private suspend fun write(sql: String, vararg args: Any?): Int = CoroutinesRoom.execute(db, true, Callable {
        db.compileStatement(sql).use { statement ->
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, arg)
                    else -> statement.bindString(i + 1, arg.toString())
                }
            }
            // setTransactionSuccessful is only reached if executeUpdateDelete returns. A thrown
            // error therefore makes endTransaction roll back, and the error still propagates.
            db.beginTransaction()
            try {
                statement.executeUpdateDelete().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        }
    })

    /**
     * The args are spread again because read takes its own vararg.
     */
    private suspend fun <R> readSuspend(sql: String, vararg args: String?, block: (Cursor) -> R): R =
        CoroutinesRoom.execute(db, false, Callable { read(sql, *args, block = block) })

    /**
     * use closes the cursor even when the block throws, so the block must not return or keep the
     * cursor.
     */
    private fun <R> read(sql: String, vararg args: String?, block: (Cursor) -> R): R = db.query(sql, args).use(block)

    /**
     * The cursor must contain every entity column. getColumnIndexOrThrow throws for a missing one,
     * so the filename-only query cannot be passed here.
     */
    private fun readEntities(cursor: Cursor): List<MessagingMetadataEntity> {
        val result = ArrayList<MessagingMetadataEntity>(cursor.count)
        // Null text columns become empty strings, so entities never hold null text.
        fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) "" else cursor.getString(it) }
        while (cursor.moveToNext()) {
            result += MessagingMetadataEntity().apply {
                category = text("category")
                campaign = text("campaign")
                messagingId = text("messaging_id")
                contentId = text("content_id")
                etag = text("etag")
                // timestamp has no null check, unlike the text columns.
                timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                fileName = text("filename")
                ipmTest = text("ipm_test")
                resources = text("resources")
            }
        }
        return result
    }
}
