package com.avast.android.campaigns.converter.burger

import androidx.annotation.Keep
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.campaigns.tracking.AdHocTrackingStateHolder
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Every event goes through convertEventToList, which can return two Burger events per domain
 * event. convertEvent always returns null.
 */
internal abstract class AbstractCampaignBurgerConverter<T : DomainEvent> : AbstractBurgerConverter() {
    override val multipleConsumerEventsFlag: Boolean = true

    /**
     * For example, an event whose type id is 7 gets the type [54, 3, 7]. The ad hoc variant
     * differs only in the sub-topic (4).
     */
    private fun getSampleEventType(event: T) = intArrayOf(BURGER_TOPIC, SAMPLE_SUB_TOPIC, getEventTypeId(event))

    private fun getAdHocEventType(event: T) = intArrayOf(BURGER_TOPIC, AD_HOC_ALL_SUB_TOPIC, getEventTypeId(event))

    /**
     * Implementation should convert [DomainEvent] to [T] by returning `domainEvent as T` and return `null` should
     * there be a problem
     */
    abstract fun castDomainEvent(domainEvent: DomainEvent): T?

    @Keep
    abstract fun buildCampaignTrackingEvent(event: T): CampaignTrackingEvent?

    abstract fun getEventTypeId(event: T): Int

    @Keep
    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return null
    }

    /**
     * Returns an empty list if the cast fails or if building returns null. Otherwise the sample
     * event comes first.
     */
    override fun convertEventToList(domainEvent: DomainEvent): List<TemplateBurgerEvent> {
        // Downcast DomainEvent to T, if there is a problem, return empty list
        val event = castDomainEvent(domainEvent) ?: return emptyList()
        return buildCampaignTrackingEvent(event)?.let {
            val result = mutableListOf<TemplateBurgerEvent>(
                CampaignTrackingBurgerEvent(eventType = getSampleEventType(event), campaignTrackingEvent = it)
            )

            // The ad hoc event is added alongside the sample event, not instead of it, and both
            // carry the same blob.
            if (AdHocTrackingStateHolder.enableAdHoc) {
                result.add(
                    CampaignTrackingBurgerEvent(
                        eventType = getAdHocEventType(event),
                        campaignTrackingEvent = it
                    )
                )
            }

            result
        }
        // If we have successfully built the campaign tracking event, prepare the list, if not return empty list
            ?: emptyList()
    }
}
