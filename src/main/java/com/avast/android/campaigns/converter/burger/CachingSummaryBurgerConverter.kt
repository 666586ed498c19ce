/*
 * Converts a caching summary into one tracking record. The summary's event type selects the event
 * type id, and each caching result becomes a cache element stamped with the summary's IPM product
 * id. Alongside the elements it derives the overall time span and whether every result finished
 * without error.
 */
package com.avast.android.campaigns.converter.burger

import androidx.annotation.Keep
import com.avast.analytics.proto.blob.campaignstracking.CacheElement
import com.avast.analytics.proto.blob.campaignstracking.Caching
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.android.campaigns.tracking.CampaignEvent.CachingSummary
import com.avast.android.campaigns.tracking.CampaignEvent.CachingSummary.Companion.EventType as CachingEventType
import com.avast.android.tracking2.api.DomainEvent

internal class CachingSummaryBurgerConverter : AbstractCampaignBurgerConverter<CachingSummary>() {

    @Keep
    override val domainEventIds: Set<String> = setOf("com.avast.android.campaigns.caching_summary")

    override fun getEventTypeId(event: CachingSummary): Int {
        return when (event.eventType) {
            CachingEventType.CACHING_EVENT -> EventTypeId.CACHING_EVENT
            CachingEventType.RECACHE_EVENT -> EventTypeId.RECACHE_EVENT
            CachingEventType.CACHE_UPDATE_EVENT -> EventTypeId.CACHE_UPDATE_EVENT
        }.id
    }

    override fun castDomainEvent(event: DomainEvent): CachingSummary? = event as? CachingSummary

    override fun buildCampaignTrackingEvent(event: CachingSummary): CampaignTrackingEvent {
        val caching = Caching.Builder()
        val elements = ArrayList<CacheElement>(event.results.size)
        // Start and end begin at opposite extremes so the first result sets both; results spanning
        // 100–200 and 50–300 give start 50 and end 300.
        var startTime = Long.MAX_VALUE
        var endTime = Long.MIN_VALUE
        var complete = true
        for (result in event.results) {
            startTime = minOf(result.startTime, startTime)
            endTime = maxOf(result.endTime, endTime)

            // A null or empty error counts as success; a single failing result marks the whole
            // summary incomplete.
            complete = complete && (result.error == null || result.error.isEmpty())
            elements.add(createProto(result, event.ipmProductId))
        }
        caching.elements = elements
        caching.complete(complete)
        caching.start_time(startTime)
        caching.end_time(endTime)
        caching.resource_caching_enabled = event.isResourceCachingEnabled
        val burgerEvent = createCampaignTrackingEventBuilderForSession(event)
        // With no results, start and end keep their initial extremes, so the caching section is
        // left out and only the session id is sent.
        if (caching.elements.isNotEmpty()) {
            val caching1 = caching.build()
            burgerEvent.caching(caching1)
        }
        return burgerEvent.build()
    }
}
