/*
 * Defines a leveled logging interface whose companion object also implements it, so callers can
 * call Logger.d(...) directly without an instance. Each level forwards to android.util.Log at the
 * matching priority under one fixed tag.
 */
package co.lorbemex.android.modulemanager.entrypoints.log

import android.util.Log

interface Logger {
  fun v(message: String, vararg args: Any)
  fun d(message: String, vararg args: Any)
  fun i(message: String, vararg args: Any)
  fun w(message: String, vararg args: Any)
  /**
   * The exception overloads take an optional message that defaults to null, so an exception can be
   * logged on its own.
   */
  fun w(exception: Exception, message: String? = null, vararg args: Any)
  fun e(message: String, vararg args: Any)
  fun e(exception: Exception, message: String? = null, vararg args: Any)

  companion object : Logger {
    // Every entry from the companion goes under this single tag, whichever class logs it.
    private const val TAG = "Logger"

    override fun v(message: String, vararg args: Any) {
      Log.v(TAG, message)
    }

    override fun d(message: String, vararg args: Any) {
      Log.d(TAG, message)
    }

    override fun i(message: String, vararg args: Any) {
      Log.i(TAG, message)
    }

    override fun w(message: String, vararg args: Any) {
      Log.w(TAG, message)
    }

    override fun w(exception: Exception, message: String?, vararg args: Any) {
      Log.w(TAG, message, exception)
    }

    override fun e(message: String, vararg args: Any) {
      Log.e(TAG, message)
    }

    override fun e(exception: Exception, message: String?, vararg args: Any) {
      Log.e(TAG, message, exception)
    }
  }
}
