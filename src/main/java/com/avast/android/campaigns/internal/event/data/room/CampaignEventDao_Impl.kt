/*
 * Runs each CampaignEventDao operation directly against the RoomDatabase. Writes go through an
 * EntityInsertionAdapter inside inTransaction, which commits only if its block returns normally.
 * Reads go through query, which binds the arguments in order and closes the cursor after the read
 * lambda; readEvents maps rows back to entities by column name. Every public method first asserts
 * it is not running inside a suspending transaction.
 */
package com.avast.android.campaigns.internal.event.data.room

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of [CampaignEventDao] (the build runs no annotation processor).
 */
class CampaignEventDao_Impl(private val db: RoomDatabase) : CampaignEventDao {

    private val insertion = object : EntityInsertionAdapter<CampaignEventEntity>(db) {
        // nullif(?, 0) turns an id of 0, the value of an unsaved entity, into NULL so SQLite
        // assigns the next rowid; a nonzero id is inserted as given.
        override fun createQuery() =
            "INSERT INTO `events` (`id`,`name`,`timestamp`,`category`,`ttl`,`campaign`,`param`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        // Bind indexes match the column list of createQuery one to one. Each nullable field binds
        // SQL NULL when it is null.
        override fun bind(statement: SupportSQLiteStatement, entity: CampaignEventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindLong(3, entity.timestamp)
            entity.category?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            statement.bindLong(5, entity.ttl)
            entity.activeCampaigns?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            entity.param?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        }
    }

    override fun saveEvent(event: CampaignEventEntity) = inTransaction { insertion.insert(event) }

    override fun saveAllEvents(events: List<CampaignEventEntity>) = inTransaction { insertion.insert(events) }

    /**
     * category and param are each passed twice because each fills two placeholders: the
     * empty-string wildcard check and the equality test.
     */
    override fun exists(name: String, category: String, param: String): Boolean =
        query("SELECT EXISTS(SELECT 1 FROM events WHERE name = ? AND (? = '' OR category = ?) AND (? = '' OR param = ?))",
            name, category, category, param, param) { it.moveToFirst() && it.getInt(0) != 0 }

    override fun getLastEvent(name: String): CampaignEventEntity? =
        query("SELECT * FROM events WHERE name = ? ORDER BY timestamp DESC, id DESC LIMIT 1", name) { readEvents(it).firstOrNull() }

    override fun getLastEvent(name: String, category: String, param: String): CampaignEventEntity? =
        query("SELECT * FROM events WHERE name = ? AND (? = '' OR category = ?) AND (? = '' OR param = ?) ORDER BY timestamp DESC, id DESC LIMIT 1",
            name, category, category, param, param) { readEvents(it).firstOrNull() }

    /**
     * COUNT(*) returns a single row, so the 0L fallback only covers an empty cursor.
     */
    override fun getEventCount(name: String, category: String, param: String): Long =
        query("SELECT COUNT(*) FROM events WHERE name = ? AND (? = '' OR category = ?) AND (? = '' OR param = ?)",
            name, category, category, param, param) { if (it.moveToFirst()) it.getLong(0) else 0L }

    /**
     * name is nullable here. Binding null makes name = ? never true, so the result is an empty
     * list.
     */
    override fun getAllEvents(name: String?): List<CampaignEventEntity> =
        query("SELECT * FROM events WHERE name = ? ORDER BY timestamp", name) { readEvents(it) }

    /**
     * Compiles the DELETE outside the transaction, binds now, and runs it inside inTransaction.
     * use closes the statement even if the update throws, and the result is the row count from
     * executeUpdateDelete.
     */
    override fun clearExpiredEvents(now: Long): Int {
        db.assertNotSuspendingTransaction()
        return db.compileStatement("DELETE FROM events WHERE timestamp + ttl < ?").use { statement ->
            statement.bindLong(1, now)
            inTransaction { statement.executeUpdateDelete() }
        }
    }

    /**
     * setTransactionSuccessful runs only after the block returns. An exception therefore skips it,
     * and endTransaction in finally rolls the work back.
     */
    private fun <R> inTransaction(block: () -> R): R {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * use closes the cursor after read returns or throws, so read must not keep the cursor or rely
     * on it afterwards.
     */
    private fun <R> query(sql: String, vararg args: String?, read: (Cursor) -> R): R {
        db.assertNotSuspendingTransaction()
        return db.query(sql, args).use(read)
    }

    /**
     * Starting from the cursor's initial position, the first moveToNext lands on the first row.
     * Columns are looked up by name, so a missing column throws IllegalArgumentException.
     */
    private fun readEvents(cursor: Cursor): List<CampaignEventEntity> {
        val result = ArrayList<CampaignEventEntity>(cursor.count)
        while (cursor.moveToNext()) {
            result += CampaignEventEntity().apply {
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                category = cursor.getColumnIndexOrThrow("category").let { if (cursor.isNull(it)) null else cursor.getString(it) }
                ttl = cursor.getLong(cursor.getColumnIndexOrThrow("ttl"))
                activeCampaigns = cursor.getColumnIndexOrThrow("campaign").let { if (cursor.isNull(it)) null else cursor.getString(it) }
                param = cursor.getColumnIndexOrThrow("param").let { if (cursor.isNull(it)) null else cursor.getString(it) }
            }
        }
        return result
    }
}
