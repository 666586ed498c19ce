package com.weldera.memberapp.utility

import com.facebook.flipper.core.FlipperPlugin

/**
 * Flipper plugin whose sendGAEvent takes an event category, name and label.
 */
class GAEventFlipperPlugin : FlipperPlugin {

    fun sendGAEvent(eventCategory: String, eventName: String, label: String) {

    }
}
