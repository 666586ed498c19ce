/*
 * Passes every string event it receives to the v method of LH.event.
 */
package com.avast.android.tracking2.logging

import com.avast.android.tracking2.api.ConsumerTracker

class AlfTracker : ConsumerTracker<String> {

    override val trackerId: String
        get() = "alf"

    override fun trackEvent(event: String) {
        LH.event.v(event)
    }
}
