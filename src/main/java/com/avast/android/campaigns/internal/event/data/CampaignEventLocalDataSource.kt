/*
 * Declares event storage operations without implementing them, so the meaning of the Boolean and
 * Int results is fixed by the implementing class. Lookups come in two shapes: by event name only,
 * or by name together with nullable category and param.
 */
package com.avast.android.campaigns.internal.event.data

import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity

/**
 * Storage of the app events that constraints and messaging options are evaluated against.
 */
interface CampaignEventLocalDataSource {
    fun saveEvent(campaignEvent: CampaignEventEntity)

    /**
     * saveEventIfNotExists and saveEventIfDiffers return a Boolean, unlike saveEvent and
     * saveEvents, which return nothing.
     */
    fun saveEventIfNotExists(campaignEvent: CampaignEventEntity): Boolean

    fun eventExists(eventName: String, eventCategory: String?, param: String?): Boolean

    fun saveEventIfDiffers(campaignEvent: CampaignEventEntity): Boolean

    fun saveEvents(events: List<CampaignEventEntity>)

    fun getLastOccurTimeMillis(eventName: String): Long

    fun getLastOccurTimeMillis(eventName: String, eventCategory: String?, param: String?): Long

    fun getEventCount(eventName: String, category: String?, param: String?): Long

    fun getLastEvent(eventName: String, category: String?, param: String?): CampaignEventEntity?

    fun getLastEvent(eventName: String): CampaignEventEntity?

    fun getAllEvents(eventName: String): List<CampaignEventEntity>

    fun clearExpiredEvents(): Int

    fun evaluateRawSql(sql: String): Boolean
}
