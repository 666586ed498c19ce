/*
 * Stores and queries campaign events by passing each call to CampaignEventLocalDataSource. The
 * AppEvent overloads first turn the event into a CampaignEventEntity using the injected Settings
 * and JSON StringFormat, then reuse the entity overloads. License, COLP license and feature
 * lookups read stored events under fixed names and parse them into typed results. Every method
 * except saveEventAsync is marked for worker threads; that one hands its work to the injected
 * Executor.
 */
package com.avast.android.campaigns.internal.event.data

import androidx.annotation.WorkerThread
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.events.AppEvent
import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.LicenseInfoEvent
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.mapper.toCampaignEventEntity
import com.avast.android.campaigns.internal.event.data.mapper.toColpLicenseInfo
import com.avast.android.campaigns.internal.event.data.mapper.toLicenseInfo
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import com.avast.android.campaigns.internal.event.util.EventUtility
import kotlinx.serialization.StringFormat
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventRepository @Inject constructor(
    private val localDataSource: CampaignEventLocalDataSource,
    private val settings: Settings,
    private val jsonSerialization: StringFormat,
    private val executor: Executor
) {

    @WorkerThread
    fun saveEvent(campaignEvent: CampaignEventEntity) {
        localDataSource.saveEvent(campaignEvent)
    }

    @WorkerThread
    fun saveEventIfNotExists(campaignEvent: CampaignEventEntity): Boolean {
        return localDataSource.saveEventIfNotExists(campaignEvent)
    }

    @WorkerThread
    fun eventExists(name: String, category: String?, activeCampaigns: String?): Boolean {
        return localDataSource.eventExists(name, category, activeCampaigns)
    }

    @WorkerThread
    fun saveEventIfDiffers(campaignEvent: CampaignEventEntity): Boolean {
        return localDataSource.saveEventIfDiffers(campaignEvent)
    }

    @WorkerThread
    fun saveEvents(events: List<CampaignEventEntity>) {
        localDataSource.saveEvents(events)
    }

    @WorkerThread
    fun getLastOccurTimeMillis(eventName: String): Long {
        return localDataSource.getLastOccurTimeMillis(eventName)
    }

    @WorkerThread
    fun getLastOccurTimeMillis(eventName: String, category: String?, activeCampaigns: String?): Long {
        return localDataSource.getLastOccurTimeMillis(eventName, category, activeCampaigns)
    }

    @WorkerThread
    fun getEventCount(eventName: String, category: String?, activeCampaigns: String?): Long {
        return localDataSource.getEventCount(eventName, category, activeCampaigns)
    }

    @WorkerThread
    fun getLastEvent(eventName: String, category: String?, activeCampaigns: String?): CampaignEventEntity? {
        return localDataSource.getLastEvent(eventName, category, activeCampaigns)
    }

    @WorkerThread
    fun getLastEvent(eventName: String): CampaignEventEntity? {
        return localDataSource.getLastEvent(eventName)
    }

    @WorkerThread
    fun clearExpiredEvents(): Int {
        return localDataSource.clearExpiredEvents()
    }

    @WorkerThread
    fun evaluateRawSql(sql: String): Boolean {
        return localDataSource.evaluateRawSql(sql)
    }

    /**
     * Builds the entity from loose fields and stores it through the entity overload; a null
     * timestamp goes to the builder unchanged.
     */
    @WorkerThread
    fun saveEvent(eventName: String, category: String?, activeCampaigns: String?, timestamp: Long?, ttl: Long, param: String?) {
        saveEvent(CampaignEventEntity.builder()
            .setName(eventName)
            .setCategory(category)
            .setActiveCampaigns(activeCampaigns)
            .setTimestamp(timestamp)
            .setTTL(ttl)
            .setParam(param)
            .build())
    }

    @WorkerThread
    fun saveEvent(appEvent: AppEvent) {
        // The conversion runs here, on the calling thread, so Settings and the serializer are read
        // at save time.
        this.saveEvent(appEvent.toCampaignEventEntity(settings, jsonSerialization))
    }

    /**
     * Returns at once. The conversion and the database write run later on the executor, so the
     * caller never learns whether they succeeded.
     */
    fun saveEventAsync(appEvent: AppEvent) {
        executor.execute {
            saveEvent(appEvent)
        }
    }

    @WorkerThread
    fun saveEventIfNotExists(campaignEvent: AppEvent): Boolean {
        return this.saveEventIfNotExists(campaignEvent.toCampaignEventEntity(settings, jsonSerialization))
    }

    @WorkerThread
    fun saveEventIfDiffers(campaignEvent: AppEvent): Boolean {
        return this.saveEventIfDiffers(campaignEvent.toCampaignEventEntity(settings, jsonSerialization))
    }

    @WorkerThread
    fun saveEventsAsCampaignEvents(appEvents: List<AppEvent>) {
        // All events are converted before the single saveEvents call, so a conversion that throws
        // stops the batch before anything is written.
        this.saveEvents(appEvents.map {
            it.toCampaignEventEntity(settings, jsonSerialization)
        })
    }

    @WorkerThread
    fun getLastLicenseTypeEvent(): Int? {
        // Returns null when no license_type event exists or its param is null. Otherwise the param
        // is parsed as an Int: "2" gives 2, while "abc" logs a warning and gives null.
        return localDataSource.getLastEvent("license_type").let { event ->
            event?.param?.let {
                try {
                    event.param?.toInt()
                } catch (e: NumberFormatException) {
                    LH.campaigns.w("Failed to parse license type parameter")
                    null
                }
            }
        }
    }

    @WorkerThread
    fun getLastColpLicenseInfo(): ColpLicenseInfoEvent? {
        // toColpLicenseInfo is called on a nullable entity, so a missing colp_license_info event
        // is left to the mapper instead of being checked here.
        return localDataSource.getLastEvent("colp_license_info").toColpLicenseInfo(jsonSerialization)
    }

    @WorkerThread
    fun getAllColpLicenseInfoEvents(): List<ColpLicenseInfoEvent> {
        // mapNotNull drops each stored event that the mapper turns into null, so the list can be
        // shorter than the number of stored rows.
        return localDataSource.getAllEvents("colp_license_info").mapNotNull {
            it.toColpLicenseInfo(jsonSerialization)
        }
    }

    @WorkerThread
    fun getLastLicenseInfo(): LicenseInfoEvent? {
        return localDataSource.getLastEvent("license_info").toLicenseInfo(jsonSerialization)
    }

    @WorkerThread
    fun getAllLicenseInfoEvents(): List<LicenseInfoEvent> {
        return localDataSource.getAllEvents("license_info").mapNotNull {
            it.toLicenseInfo(jsonSerialization)
        }
    }

    @WorkerThread
    fun getLatestFeatures(event: LicenseInfoEvent?): List<String> {
        // The features in the given event win, even when they are an empty list. Only a null event
        // or null features fall back to decoding the last features_changed event, and if that is
        // missing or decodes to null, the result is empty.
        return event?.licenseInfoEventData?.features
            ?: localDataSource.getLastEvent("features_changed")?.let { EventUtility.decodeActiveFeatures(it) }
            ?: listOf()
    }
}
