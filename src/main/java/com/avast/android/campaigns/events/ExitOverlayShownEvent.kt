package com.avast.android.campaigns.events

import java.util.concurrent.TimeUnit

/**
 * Event trigger which is sent when exit overlay was shown.
 */
class ExitOverlayShownEvent : AppEvent(null, null, TimeUnit.DAYS.toMillis(30)) {

    /**
     * Carries no category or value and expires after 30 days (2,592,000,000 ms).
     */
    override val eventName: String
        get() = EVENT_NAME

    companion object {
        const val EVENT_NAME = "exit_overlay_shown"
    }
}
