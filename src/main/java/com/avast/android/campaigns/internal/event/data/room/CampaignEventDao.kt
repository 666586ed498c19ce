/*
 * Room DAO for the events table: inserts, existence and count checks, newest-event and
 * name-ordered reads, and removal of rows whose lifetime has passed.
 */
package com.avast.android.campaigns.internal.event.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * App events table. An empty category or param in a query matches any value.
 */
@Dao
interface CampaignEventDao {
    @Insert
    fun saveEvent(event: CampaignEventEntity)

    @Insert
    fun saveAllEvents(events: List<CampaignEventEntity>)

    @Query("SELECT EXISTS(SELECT 1 FROM events WHERE name = :name AND (:category = '' OR category = :category) AND (:param = '' OR param = :param))")
    fun exists(name: String, category: String, param: String): Boolean

    /**
     * Ties on timestamp go to the higher id, so of two events stored in the same millisecond the
     * one with the larger id is returned.
     */
    @Query("SELECT * FROM events WHERE name = :name ORDER BY timestamp DESC, id DESC LIMIT 1")
    fun getLastEvent(name: String): CampaignEventEntity?

    @Query("SELECT * FROM events WHERE name = :name AND (:category = '' OR category = :category) AND (:param = '' OR param = :param) ORDER BY timestamp DESC, id DESC LIMIT 1")
    fun getLastEvent(name: String, category: String, param: String): CampaignEventEntity?

    @Query("SELECT COUNT(*) FROM events WHERE name = :name AND (:category = '' OR category = :category) AND (:param = '' OR param = :param)")
    fun getEventCount(name: String, category: String, param: String): Long

    /**
     * Ascending timestamp with no id tie-break, so events that share a timestamp come back in no
     * fixed order. A null name matches no row, because name = NULL is never true.
     */
    @Query("SELECT * FROM events WHERE name = :name ORDER BY timestamp")
    fun getAllEvents(name: String?): List<CampaignEventEntity>

    /**
     * A row is deleted when timestamp + ttl is strictly before now. For example, timestamp 1000
     * with ttl 500 survives at now 1500 and is deleted at 1501. Returns the number of deleted
     * rows.
     */
    @Query("DELETE FROM events WHERE timestamp + ttl < :now")
    fun clearExpiredEvents(now: Long = System.currentTimeMillis()): Int
}
