/*
 * Turns a priority, an optional throwable and format arguments into one Android log line under a
 * single tag. log formats the message, printLog attaches any stack trace and picks the Log call
 * for the priority, and resolveTag settles the tag. The tag stays null until init sets it, and a
 * settings.logLevel of NONE silences everything.
 */
package co.lorbemex.android.libs.logger

import android.util.Log

class LoggerPrinter : Printer {

    private val pendingTag: ThreadLocal<String> = ThreadLocal()
    private val settings = Settings()
    private var tag: String? = null

    fun init(): Settings {
        val tag = "SupportSdk"
        if (tag.trim { it <= ' ' }.isEmpty()) {
            throw IllegalStateException("tag may not be empty")
        }
        this.tag = tag
        return settings
    }

    @Synchronized
    fun log(priority: Int, throwable: Throwable?, msg: String?, vararg args: Any?) {
        if (settings.logLevel == LogLevel.NONE) return
        if (pendingTag.get() != null) {
            pendingTag.remove()
        }

        val tag = tag
        // String.format runs only when args are present, so a null msg with args becomes an empty
        // string and a % without args is kept literally.
        val message = if (args.isNotEmpty()) (msg ?: "").format(*args) else msg
        printLog(priority, tag, message, throwable)
    }

    private fun printLog(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        if (settings.logLevel == LogLevel.NONE) return

        var msg = message
        // With both a message and a throwable the result is "message : trace". Helper returns an
        // empty trace when the cause chain holds an UnknownHostException.
        if (throwable != null && msg != null) {
            msg += " : " + "${Helper.stackTraceToString(throwable)}"
        }
        if (throwable != null && msg == null) {
            msg = Helper.stackTraceToString(throwable)
        }
        if (msg == null) {
            msg = "No message/exception is set"
        }

        val actualTag = resolveTag(tag)
        when (priority) {
            Log.ERROR -> Log.e(actualTag, msg)
            Log.INFO -> Log.i(actualTag, msg)
            Log.VERBOSE -> Log.v(actualTag, msg)
            Log.WARN -> Log.w(actualTag, msg)
            Log.ASSERT -> AndroidLogAdapter.wtf(actualTag, msg)
            else -> AndroidLogAdapter.d(actualTag, msg)
        }
    }

    /**
     * @return the appropriate tag based on local or global
     */
    private fun resolveTag(tag: String?): String {
        var localTag = tag

        // Prefix the local tag with the global tag if they differ
        if (!localTag.isNullOrEmpty() && this.tag != localTag) {
            // Example: tag Net with base tag Main becomes Main-Net.
            localTag = this.tag + "-" + localTag
        }

        if (localTag.isNullOrEmpty()) {
            localTag = this.tag ?: ""
        }
        return localTag
    }

    companion object
}
