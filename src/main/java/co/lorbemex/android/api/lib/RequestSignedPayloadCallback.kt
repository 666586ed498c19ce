/*
 * Carries the host app's signing answer back to Authenticator, tagged with the request id it
 * belongs to.
 */
package co.lorbemex.android.api.lib

import android.content.Intent
import co.lorbemex.android.UjetTokenCallback
import kotlin.math.max

internal class RequestSignedPayloadCallback(
    private val authenticator: Authenticator,
    private val requestId: Int
) : UjetTokenCallback {
    override fun onToken(token: String?) {
        authenticator.processSignedToken(requestId, token)
    }

    override fun onError() {
        // A signing error marks this request completed without notifying listeners, then sends a
        // local close broadcast.
        authenticator.completedRequestId = max(authenticator.completedRequestId, requestId)
        authenticator.broadcastManager.sendBroadcast(Intent("co.lorbemex.broadcast.close_sdk"))
    }
}
