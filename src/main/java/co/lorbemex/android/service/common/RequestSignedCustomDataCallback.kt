package co.lorbemex.android.service.common

import co.lorbemex.android.UjetTokenCallback

/**
 * Passes the host app's signed custom data on once: the first of the reply and the delegate's
 * timeout wins, and a reply that comes after the timeout is dropped.
 */
class RequestSignedCustomDataCallback(
    private val delegate: CustomDataDelegate,
    private val callback: CustomDataCallback
) : UjetTokenCallback {

    override fun onToken(token: String?) {
        complete(token)
    }

    override fun onError() {
        complete(null)
    }

    private fun complete(data: String?) {
        if (delegate.completed) {
            return
        }
        delegate.completed = true
        delegate.handler.removeCallbacksAndMessages(null)
        callback.onCustomData(data)
    }
}
