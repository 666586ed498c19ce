package co.lorbemex.android.libs.logger

import android.util.Log

/**
 * Writes to logcat the priorities LoggerPrinter does not map to a Log call itself.
 */
object AndroidLogAdapter {

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun wtf(tag: String, message: String) {
        Log.wtf(tag, message)
    }
}
