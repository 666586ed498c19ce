package co.lorbemex.android.service.inappivrcall

import co.lorbemex.android.R
import co.lorbemex.android.app.common.UjetNotificationManager
import co.lorbemex.android.service.UjetInAppIvrCallService

/**
 * Notifications of an in-app IVR call: the sticky one that keeps the service in the foreground
 * and the notice shown when the call ends.
 */
internal class InAppIvrCallNotificationManager(val service: UjetInAppIvrCallService) :
    UjetNotificationManager(service) {

    /** True once the service runs in the foreground with the sticky notification. */
    var isForeground = false

    init {
        createChannel(CHANNEL_ID, R.string.ujet_common_call, 3)
    }

    companion object {
        /** Must match the channel the service builds its notifications on. */
        const val CHANNEL_ID = "ujet_support_call_channel"
    }
}
