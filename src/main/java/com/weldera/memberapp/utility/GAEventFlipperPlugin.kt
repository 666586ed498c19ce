/*
 * Registers with Flipper under the id GAEvents and pushes each event as a newGAEvent message
 * carrying category, action and label. It holds the connection only between onConnect and
 * onDisconnect.
 */
package com.weldera.memberapp.utility

import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperObject
import com.facebook.flipper.core.FlipperPlugin

class GAEventFlipperPlugin : FlipperPlugin {

    private var connection: FlipperConnection? = null

    override fun getId() = "GAEvents"

    override fun onConnect(connection: FlipperConnection) {
        this.connection = connection
    }

    override fun onDisconnect() {
        connection = null
    }

    override fun runInBackground() = false

    fun sendGAEvent(eventCategory: String, eventName: String, label: String) {
        // Nothing is sent before onConnect or after onDisconnect, because connection is null then.
        connection?.send("newGAEvent", FlipperObject.Builder()
            .put("category", eventCategory).put("action", eventName).put("label", label).build())
    }
}
