package co.lorbemex.android.internal

import android.app.Application
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetTokenCallback
import java.lang.ref.WeakReference

/**
 * Passes the SDK's requests to the host Application (which implements [UjetRequestListener])
 * without keeping it alive. Once it is collected, payloads go unsigned and no push token is given.
 */
internal class UjetRequestListenerWrapper(application: Application) : UjetRequestListener {

    val applicationReference: WeakReference<Application> = WeakReference(application)

    override fun onSignPayloadRequest(
        payload: Map<String, Any>,
        ujetPayloadType: UjetPayloadType,
        tokenCallback: UjetTokenCallback
    ) {
        (applicationReference.get() as? UjetRequestListener)
            ?.onSignPayloadRequest(payload, ujetPayloadType, tokenCallback)
    }

    override fun onRequestPushToken(): String? {
        return (applicationReference.get() as? UjetRequestListener)?.onRequestPushToken()
    }
}
