/*
 * Receives tracked taps whose original PendingIntent starts an activity, hands the intent to the
 * library's handler when the library is initialized, otherwise logs an error, and closes at once
 * in both cases.
 */
package com.avast.android.notifications.internal

import android.app.Activity
import android.os.Bundle
import com.avast.android.notifications.LH
import com.avast.android.notifications.Notifications

internal class TrackingNotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Notifications.isInitialized) {
            Notifications.instance.run {
                intentHandler.handleIntent(intent, coroutineScope)
            }
        } else {
            LH.notifications.e("${TrackingNotificationActivity::class.simpleName} cannot handle intent Notifications library not initialized")
        }

        // Always finishes, even when the library is not initialized, so no screen of this activity
        // stays open.
        finish()
    }
}
