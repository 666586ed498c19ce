/*
 * Consumer tracker that passes each FirebaseEvent's name and params unchanged to
 * FirebaseAnalytics.logEvent, under the "firebase" tracker id.
 */
package com.avast.android.tracking2.firebase

import com.avast.android.tracking2.api.ConsumerTracker
import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseTracker(private val firebase: FirebaseAnalytics) : ConsumerTracker<FirebaseEvent> {

    override val trackerId: String = "firebase"

    override fun trackEvent(event: FirebaseEvent) {
        firebase.logEvent(event.name, event.params)
    }
}
