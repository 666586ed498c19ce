/*
 * Persists and queries campaign events through a DAO obtained from the injected database. App
 * events are converted to CampaignEvent, stamped with the currently active campaigns from settings
 * and given a serialized param, then inserted. Lookups map a null category or param to an empty
 * string before querying. Conditional inserts run inside a database transaction, and license and
 * info events are read back by fixed names and parsed from their param with the injected
 * serializer. Methods marked for worker threads run on the caller's thread, while
 * saveAppEventAsync hands the save to the injected executor.
 */
package com.avast.android.campaigns.db

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.config.persistence.CampaignSettings
import com.avast.android.campaigns.util.CampaignUtils
import kotlinx.serialization.u_2
import z5.AppEvent
import z5.InfoEvent
import z5.LicenseEvent
import z5.ParameterizedAppEvent
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class handling SQLite database operations.
 */
@Singleton
open class EventDatabaseManager @Inject constructor(
    private val database: CampaignsDatabase,
    private val settings: CampaignSettings,
    private val jsonSerialization: u_2,
    private val executor: Executor,
) {
    /**
     * The DAO is fetched lazily on first use, so constructing the manager does not call
     * database.eventsDao().
     */
    private val eventsDao: EventsDao by lazy { database.eventsDao() }

    @WorkerThread
    fun addEventIfAbsent(campaignEvent: CampaignEvent): Boolean {
        // The existence check and the insert run in one transaction; the result is true only when
        // a row was inserted.
        return database.runInTransaction(Callable {
            val eventName = campaignEvent.getName()

            // An event is matched by name, category and param; existsEvent turns a null category
            // or param into an empty string.
            if (!existsEvent(eventName, campaignEvent.getCategory(), campaignEvent.getParam())) {
                eventsDao.insert(campaignEvent)
                true
            } else {
                false
            }
        })
    }

    @WorkerThread
    fun addAppEventIfAbsent(campaignEvent: AppEvent): Boolean {
        return addEventIfAbsent(campaignEvent.toCampaignEvent())
    }

    @WorkerThread
    fun insertEvents(events: List<CampaignEvent>) {
        eventsDao.insertAll(events)
    }

    @WorkerThread
    fun insertAppEvents(appEvents: List<AppEvent>) {
        insertEvents(appEvents.map { it.toCampaignEvent() })
    }

    @WorkerThread
    fun countEvents(): Int {
        return try {
            // A corrupt database yields -1 rather than 0, so callers can tell a failure apart from
            // an empty table.
            eventsDao.count()
        } catch (e: SQLiteDatabaseCorruptException) {
            CampaignsLogger.Logger.warn("Database corrupt. ${e.message}")
            -1
        }
    }

    /**
     * Lets SQLite evaluate the given condition and reports whether it holds.
     */
    @WorkerThread
    fun evaluateSqlCondition(sql: String): Boolean {
        // For sql "a > 1" this builds SELECT CASE WHEN a > 1 THEN 'True' ELSE 'False' END AS
        // 'result'; the condition is inserted verbatim.
        val query = String.format(RESULT_QUERY_FORMAT, sql, TRUE_VALUE)

        return try {
            // simpleQueryForString reads the first column of the first row, and use closes the
            // compiled statement afterwards.
            database.compileStatement(query).use { TRUE_VALUE == it.simpleQueryForString() }
        } catch (e: SQLiteException) {
            CampaignsLogger.Logger.error(e, "Compile SQL failed for query: $sql")
            false
        }
    }

    /**
     * Stores the event unless an event with the same name and equal values is already stored.
     * Runs in a single transaction.
     */
    @WorkerThread
    fun upsertEvent(campaignEvent: CampaignEvent): Boolean {
        return database.runInTransaction(Callable {
            // Only the row returned by findByName is compared, and only param, category and
            // activeCampaigns count; an event that differs just in time or ttl is not stored.
            eventsDao.findByName(campaignEvent.getName())?.let {
                if (it.getParam() != campaignEvent.getParam() || it.getCategory() != campaignEvent.getCategory() || it.activeCampaigns != campaignEvent.activeCampaigns) {
                    eventsDao.insert(campaignEvent)
                    true
                } else {
                    false
                }
            } ?: run {
                // With no stored event of that name, the event is always inserted.
                eventsDao.insert(campaignEvent)
                true
            }
        })
    }

    @WorkerThread
    fun existsEvent(name: String, category: String?, param: String?): Boolean {
        return eventsDao.exists(name, category ?: "", param ?: "")
    }

    @WorkerThread
    fun upsertAppEvent(campaignEvent: AppEvent): Boolean {
        return upsertEvent(campaignEvent.toCampaignEvent())
    }

    @WorkerThread
    fun getLicenseInfoList(): List<InfoEvent> {
        // Rows whose param is missing or does not parse are dropped from the list.
        return eventsDao.getAllByName("license_info").mapNotNull { it.toInfoEvent() }
    }

    @WorkerThread
    fun countEventsByName(eventName: String, category: String?, param: String?): Long {
        return eventsDao.countByName(eventName, category ?: "", param ?: "")
    }

    @WorkerThread
    fun getLicenseEvent(): LicenseEvent? {
        // Yields null when the event is absent, has no param, or its param does not parse.
        return getEvent("colp_license_info").toLicenseEvent()
    }

    @WorkerThread
    fun getEvent(eventName: String): CampaignEvent? {
        // Both category and param are passed as null, so the lookup uses empty strings for them.
        return findEvent(eventName, null, null)
    }

    @WorkerThread
    fun findEvent(eventName: String, category: String?, param: String?): CampaignEvent? {
        return eventsDao.find(eventName, category ?: "", param ?: "")
    }

    @WorkerThread
    fun getInfoEvent(): InfoEvent? {
        return getEvent("license_info").toInfoEvent()
    }

    @WorkerThread
    fun getLicenseType(): Int? {
        // A param of "3" yields 3; a non-numeric param is logged and the return exits
        // getLicenseType with null.
        return getEvent("license_type")?.getParam()?.let {
            try {
                it.toInt()
            } catch (e: NumberFormatException) {
                CampaignsLogger.Logger.info("Failed to parse license type parameter")
                return null
            }
        }
    }

    @WorkerThread
    fun getEventTime(eventName: String): Long {
        return getEventTimeFor(eventName, null, null)
    }

    @WorkerThread
    fun getEventTimeFor(eventName: String, category: String?, param: String?): Long {
        val event = findEvent(eventName, category, param)
        // An event that is missing or has a null time both give 0.
        return event?.time ?: 0
    }

    @WorkerThread
    fun getFeatures(infoEvent: InfoEvent?): List<String> {
        // Features from the info event win; the features_changed event is used only when those are
        // null, and an empty list when neither gives any.
        return infoEvent?.data()?.features() ?: getEvent("features_changed")?.let {
            FeatureListExtractor.extract(it)
        } ?: listOf()
    }

    @WorkerThread
    fun saveEvent(campaignEvent: CampaignEvent) {
        eventsDao.insert(campaignEvent)
    }

    @WorkerThread
    fun createAndSaveEvent(
        eventName: String,
        category: String?,
        activeCampaignsList: String?,
        time: Long?,
        ttl: Long,
        param: String?,
    ) {
        saveEvent(
            CampaignEvent.builder()
                .setName(eventName)
                .setCategory(category)
                .setActiveCampaigns(activeCampaignsList)
                .setTime(time)
                .setTtl(ttl)
                .setParam(param)
                .build(),
        )
    }

    @WorkerThread
    fun saveAppEvent(appEvent: AppEvent) {
        saveEvent(appEvent.toCampaignEvent())
    }

    fun saveAppEventAsync(appEvent: AppEvent) {
        // The result and any exception stay on the executor's thread; the caller gets nothing
        // back.
        executor.execute {
            saveAppEvent(appEvent)
        }
    }

    private fun CampaignEvent?.toLicenseEvent(): LicenseEvent? {
        val event = this ?: return null
        // The return inside the argument makes a missing param give null before any parsing.
        return LicenseEvent.fromParam(event.getParam() ?: return null, jsonSerialization)?.let {
            LicenseEvent(event.name, it, event.param)
        }
    }

    private fun CampaignEvent?.toInfoEvent(): InfoEvent? {
        val event = this ?: return null
        return InfoEvent.fromParam(event.getParam() ?: return null, jsonSerialization)?.let {
            InfoEvent(event.name, it, event.param)
        }
    }

    /**
     * Active campaigns come from the current settings rather than from the app event, and a
     * ParameterizedAppEvent serializes its own param.
     */
    private fun AppEvent.toCampaignEvent(): CampaignEvent {
        return CampaignEvent.builder()
            .setName(name)
            .setCategory(category)
            .setActiveCampaigns(CampaignUtils.activeCampaignsParam(settings.getActiveCampaigns()))
            .setTime(time)
            .setTtl(ttl)
            .setParam(if (this is ParameterizedAppEvent) toParam(jsonSerialization) else param)
            .build()
    }

    private companion object {
        const val TRUE_VALUE = "True"
        /**
         * The first %s takes the condition and the second takes TRUE_VALUE, which
         * evaluateSqlCondition then compares against.
         */
        const val RESULT_QUERY_FORMAT = "SELECT CASE WHEN %s THEN '%s' ELSE 'False' END AS 'result'"
    }
}
