/*
 * Records an app install at a timestamp the caller gives, with Long.MAX_VALUE as the expiration
 * argument.
 */
package com.avast.android.campaigns.events

class InstallAppEvent(category: String?, campaignId: String?, override val timestamp: Long) :
    AppEvent(category, campaignId, Long.MAX_VALUE) {

    override val eventName = EVENT_NAME

    companion object {
        const val EVENT_NAME = "app_install"
    }
}
