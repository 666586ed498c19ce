/*
 * Stores and queries campaign events in the Room-backed campaigns database, delegating most calls
 * to the event DAO on a worker thread. Null category and param become empty strings before each
 * DAO lookup that takes them, so null and empty values match alike. The two conditional saves wrap
 * their check and insert in one database transaction, so no other write lands between them. Raw
 * SQL conditions are evaluated by wrapping them in a CASE query compiled directly on the database.
 */
package com.avast.android.campaigns.internal.event.data.room

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.db.CampaignsDatabase
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.CampaignEventLocalDataSource
import javax.inject.Inject

class CampaignEventRoomDataSource @Inject constructor(private val database: CampaignsDatabase) : CampaignEventLocalDataSource {
    /**
     * Resolved on first use, so the DAO is not fetched when the data source is constructed.
     */
    private val eventsDao: CampaignEventDao by lazy {
        database.eventDao
    }

    @WorkerThread
    override fun saveEvent(campaignEvent: CampaignEventEntity) {
        eventsDao.saveEvent(campaignEvent)
    }

    @WorkerThread
    override fun saveEventIfNotExists(campaignEvent: CampaignEventEntity): Boolean {
        return database.runInTransaction<Boolean> {
            if (eventExists(campaignEvent.name, campaignEvent.category, campaignEvent.param)) {
                false
            } else {
                eventsDao.saveEvent(campaignEvent)
                true
            }
        }
    }

    @WorkerThread
    override fun eventExists(eventName: String, eventCategory: String?, param: String?) =
        eventsDao.exists(eventName, eventCategory.orEmpty(), param.orEmpty())

    @WorkerThread
    override fun saveEventIfDiffers(campaignEvent: CampaignEventEntity): Boolean {
        return database.runInTransaction<Boolean> {
            val lastEvent = eventsDao.getLastEvent(campaignEvent.name)

            if (lastEvent == null) {
                // We have no event for given `eventName`. Save the event.
                eventsDao.saveEvent(campaignEvent)
                return@runInTransaction true
            }

            // Only the event returned by getLastEvent for this name is compared, so a match with
            // any other stored event does not prevent saving.
            if (lastEvent.category == campaignEvent.category && lastEvent.param == campaignEvent.param) {
                // We have the same event. Do not save this event.
                false
            } else {
                // We have the same event, but category or param are different. Save this event.
                eventsDao.saveEvent(campaignEvent)
                true
            }
        }
    }

    @WorkerThread
    override fun saveEvents(events: List<CampaignEventEntity>) {
        eventsDao.saveAllEvents(events)
    }

    @WorkerThread
    override fun getLastOccurTimeMillis(eventName: String): Long {
        return getLastOccurTimeMillis(eventName, null, null)
    }

    @WorkerThread
    override fun getLastOccurTimeMillis(eventName: String, eventCategory: String?, param: String?): Long {
        val event = getLastEvent(eventName, eventCategory, param)
        // Returns 0 when no matching event exists, so an event that never happened reads as the
        // epoch.
        return event?.timestamp ?: 0
    }

    @WorkerThread
    override fun getEventCount(eventName: String, category: String?, param: String?): Long {
        return eventsDao.getEventCount(eventName, category.orEmpty(), param.orEmpty())
    }

    @WorkerThread
    override fun getLastEvent(eventName: String, category: String?, param: String?): CampaignEventEntity? =
        eventsDao.getLastEvent(eventName, category.orEmpty(), param.orEmpty())

    @WorkerThread
    override fun getLastEvent(eventName: String): CampaignEventEntity? = getLastEvent(eventName, null, null)

    @WorkerThread
    override fun getAllEvents(eventName: String) = eventsDao.getAllEvents(eventName)

    @WorkerThread
    override fun clearExpiredEvents(): Int {
        // On database corruption the error is logged and -1 is returned instead of the count from
        // the DAO.
        return try {
            eventsDao.clearExpiredEvents()
        } catch (e: SQLiteDatabaseCorruptException) {
            LH.campaigns.e("Database corrupt. ${e.message}")
            -1
        }
    }

    @WorkerThread
    override fun evaluateRawSql(sql: String): Boolean {
        // For example, sql "1 = 1" becomes SELECT CASE WHEN 1 = 1 THEN 'True' ELSE 'False' END AS
        // 'result', whose single string result is then compared with RESULT_TRUE.
        val sqlField = SQL_CASE_TEMPLATE.format(sql, RESULT_TRUE)

        return try {
            database.compileStatement(
                sqlField
            ).use { compiledStatement ->
                RESULT_TRUE == compiledStatement.simpleQueryForString()
            }
        } catch (e: SQLiteException) {
            // A statement that fails to compile is logged and reported as false, which callers
            // cannot tell apart from a condition that evaluated false.
            LH.campaigns.w(e, "Compile SQL failed for query: $sql")

            false
        }
    }

    companion object {
        private const val SQL_CASE_TEMPLATE = "SELECT CASE WHEN %s THEN '%s' ELSE 'False' END AS 'result'"
        private const val RESULT_TRUE = "True"
    }
}
