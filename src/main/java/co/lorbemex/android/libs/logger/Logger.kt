/*
 * Routes log calls through two independent channels: the shared printer, which gets a call only
 * when the level threshold allows it, and the optional remote logger. Each level method forwards
 * to the remote logger whenever its message is non-null, whatever the threshold. Android
 * priorities rise from VERBOSE to ERROR, so level 0 prints everything locally. With level set to
 * Log.WARN, only warnings and errors print, yet debug and info calls still go to the remote
 * logger.
 */
package co.lorbemex.android.libs.logger

import android.util.Log

import co.lorbemex.android.commons.extensions.tryFormat

object Logger {

    /**
     * Minimum Android priority printed locally, compared with <= against each method's priority.
     */
    internal var level = 0
    var printer = LoggerPrinter()
    var remoteLogger: UjetLogger? = null
        private set

    internal val trustedHosts: List<String> = listOf("service.example")

    @JvmStatic
    fun placeholder(message: String?, vararg args: Any?) {
        // no-op
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        if (level <= Log.DEBUG) {
            printer.log(Log.DEBUG, null, message, *args)
        }

        remoteLogger?.run {
            // Remote entries carry a lowercase level name and are sent only for a non-null
            // message. The arguments are applied through tryFormat here, not by the printer.
            message?.let { log("debug", String.tryFormat(it, *args), null) }
        }
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        if (level <= Log.ERROR) {
            printer.log(Log.ERROR, null, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("error", String.tryFormat(it, *args), null) }
        }
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        if (level <= Log.INFO) {
            printer.log(Log.INFO, null, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("info", String.tryFormat(it, *args), null) }
        }
    }

    @JvmStatic
    fun verbose(message: String?, vararg args: Any?) {
        if (level <= Log.VERBOSE) {
            printer.log(Log.VERBOSE, null, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("verbose", String.tryFormat(it, *args), null) }
        }
    }

    @JvmStatic
    fun warning(message: String?, vararg args: Any?) {
        if (level <= Log.WARN) {
            printer.log(Log.WARN, null, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("warning", String.tryFormat(it, *args), null) }
        }
    }

    /**
     * Debug logging with the "%s" format to avoid exceptions on malformed strings containing %
     */
    @JvmStatic
    fun debugRaw(message: String) {
        // No args are passed, so the printer skips String.format and a % in message prints
        // literally. The remote side formats message through %s for the same reason.
        if (level <= Log.DEBUG) {
            printer.log(Log.DEBUG, null, message)
        }

        remoteLogger?.run {
            log("debug", String.tryFormat("%s", message), null)
        }
    }

    /**
     * Logs warnings with the attached [throwable]
     */
    @JvmStatic
    fun warningWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?) {
        if (level <= Log.WARN) {
            // The throwable goes to both channels, and the printer appends its stack trace to the
            // message.
            printer.log(Log.WARN, throwable, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("warning", String.tryFormat(it, *args), throwable) }
        }
    }

    /**
     * Logs errors with the attached [throwable]
     */
    @JvmStatic
    fun errorWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?) {
        if (level <= Log.ERROR) {
            printer.log(Log.ERROR, throwable, message, *args)
        }

        remoteLogger?.run {
            message?.let { log("error", String.tryFormat(it, *args), throwable) }
        }
    }

    /**
     * Prints [message] locally only, so the remote logger's own reports never feed its queue
     */
    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        // Skips both the level check and the remote logger, and always prints at DEBUG.
        printer.log(Log.DEBUG, null, message, *args)
    }

    // Short names some callers use for the levels above
    @JvmStatic
    fun d(message: String?, vararg args: Any?) = debug(message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = error(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = warning(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = warning(message, *args)

    /**
     * a and b are further aliases that log at debug level.
     */
    @JvmStatic
    fun a(message: String?, vararg args: Any?) = debug(message, *args)

    @JvmStatic
    fun b(message: String?, vararg args: Any?) = debug(message, *args)

    /**
     * Sets logger backend
     */
    @JvmStatic
    fun setRemoteLogger(logger: UjetLogger?) {
        // Passing null stops remote forwarding; the property's setter is private, so this is the
        // only way to change it.
        remoteLogger = logger
    }
}
