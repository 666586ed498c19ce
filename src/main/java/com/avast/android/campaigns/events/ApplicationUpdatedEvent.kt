package com.avast.android.campaigns.events

/**
 * "Application updated" event. Its parameter is the app version (formatted as a string) of the *currently
 * running* application. The event never expires.
 */
class ApplicationUpdatedEvent(
    appVersion: String
) : AppEvent(
    category = null,
    param = appVersion,
    ttl = Long.MAX_VALUE
) {

    /**
     * Category is always null and the version is the param. A ttl of Long.MAX_VALUE keeps the
     * event from expiring.
     */
    override val eventName: String
        get() = EVENT_NAME

    companion object {
        const val EVENT_NAME = "application_version_updated"
    }
}
