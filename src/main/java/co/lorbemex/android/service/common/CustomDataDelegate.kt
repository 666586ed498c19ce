package co.lorbemex.android.service.common

import android.os.Handler
import android.os.Looper

class CustomDataDelegate {

    var completed = false
    val handler = Handler(Looper.getMainLooper())

    fun scheduleTimeout(callback: CustomDataCallback?) {
        // Reports no custom data when nothing arrived within 30 seconds
        handler.postDelayed({
            if (!completed) {
                callback?.onCustomData(null)
            }
            // This clears every pending message on the handler, including timeouts from earlier
            // calls.
            handler.removeCallbacksAndMessages(null)
        }, 30000)
    }

}
