package com.avast.android.campaigns.events

/**
 * Event carrying the features of other apps.
 */
class OtherAppsFeaturesChanged(category: String?, features: List<String>, ttl: Long) :
    FeaturesEvent(category, features, ttl) {
    /**
     * Its own name keeps these features apart from other features events.
     */
    companion object {
        const val EVENT_NAME = "other_apps_features_changed"
    }

    override val eventName: String = EVENT_NAME
}
