package com.avast.android.campaigns.events

/**
 * Event trigger which is sent when features belonging to the group change.
 */
class FeaturesChangedEvent(category: String?, features: List<String>, expirationTime: Long) : FeaturesEvent(category, features, expirationTime) {

    /**
     * The features reach AppEvent as one semicolon-joined string.
     */
    override val eventName = EVENT_NAME

    companion object {
        const val EVENT_NAME = "features_changed"
    }
}
