package co.lorbemex.android.app.chat

import co.lorbemex.android.UjetWebFormCallback
import co.lorbemex.android.commons.util.MainLooper

/**
 * Takes the app's answer to a received web form and hands it, on the main thread, to the chat
 * screen that is showing (if any).
 */
internal class WebFormEventListener : UjetWebFormCallback {
    override fun onEvent(data: Map<String, *>) {
        MainLooper.post { received?.invoke(data) }
    }

    companion object {
        /** Set by the chat screen while it is shown. */
        var received: ((Map<String, *>) -> Unit)? = null
    }
}
