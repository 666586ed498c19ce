/*
 * Records an app update, with the version name as the parameter and Long.MAX_VALUE as the
 * time-to-live.
 */
package com.avast.android.campaigns.events

class UpdateAppEvent(versionName: String) : AppEvent(null, versionName, Long.MAX_VALUE) {
    companion object {
        const val EVENT_NAME = "app_update"
    }

    override val eventName: String = EVENT_NAME
}
