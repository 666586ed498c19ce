package co.lorbemex.android.service.common

import android.os.Handler
import android.os.Looper

class CustomDataDelegate {

    var completed = false
    val handler = Handler(Looper.getMainLooper())

    fun scheduleTimeout(callback: CustomDataCallback?) {
        // Reports no custom data when nothing arrived within 30 seconds
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (!completed) {
                    callback?.onCustomData(null)
                }
                // This clears only this timeout's pending message on the handler, leaving
                // timeouts from other calls in place.
                handler.removeCallbacks(this)
            }
        }, 30000)
    }

}
