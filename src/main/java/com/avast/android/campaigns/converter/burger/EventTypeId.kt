package com.avast.android.campaigns.converter.burger

/**
 * Type ids of the campaign tracking events, the last item of a burger event type
 * [BURGER_TOPIC, sub-topic, id].
 */
internal enum class EventTypeId(val id: Int) {
    MESSAGING_SCHEDULE_EVENT(1),
    CACHING_EVENT(2),
    RECACHE_EVENT(3),
    CACHE_UPDATE_EVENT(4),
    RESCHEDULE_EVENT(5),
    RULE_SET_EVALUATED(6),
    CAMPAIGN_PREPARATION_MEASUREMENT_EVENT(7),
    CAMPAIGN_DISPLAY_MEASUREMENT_EVENT(8)
}
