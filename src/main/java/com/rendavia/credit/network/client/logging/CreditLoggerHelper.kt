/*
 * Routes this feature's log messages by level to the shared LH.credit logger, and forwards remote
 * messages to an optional callback held in one mutable field. Until setRemoteLogger is given a
 * non-null logger, or after it is given null, logRemote drops messages. The level helpers all
 * funnel into log. The deprecated accessors return the object itself, so older call sites keep
 * compiling.
 */
package com.rendavia.credit.network.client.logging

import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.networking.logger.LH

object CreditLoggerHelper {

    private const val FEATURE_NAME = "CreditFeature"

    // Store remote logging callback
    private var remoteLogger: CreditRemoteLogger? = null

    /**
     * Set the remote logger used by logRemote.
     * Pass null to disable remote logging.
     */
    fun setRemoteLogger(remoteLogger: CreditRemoteLogger?) {
        this.remoteLogger = remoteLogger
    }

    /**
     * Log remote error only if remoteLogger is set.
     * Failures while logging are printed to stdout.
     */
    fun logRemote(message: String) {
        try {
            // The safe call drops the message when no remote logger is set.
            remoteLogger?.logRemote(message)
        } catch (e: Exception) {
            // An Exception thrown by the callback stops here and does not reach the caller; it is
            // only printed with its message.
            println("[$FEATURE_NAME] Remote logging failed: ${e.message}")
        }
    }

    /**
     * Central logging method
     */
    fun log(loggerType: LoggerType, message: String, tr: Throwable? = null) {
        when (loggerType) {
            LoggerType.INFO -> LH.credit.i(message)
            // The throwable is passed on only at ERROR level; every other branch drops tr.
            LoggerType.ERROR -> if (tr != null) LH.credit.e(tr, message) else LH.credit.e(message)
            LoggerType.DEBUG -> LH.credit.d(message)
            LoggerType.VERBOSE -> LH.credit.v(message)
            // WTF messages go out at warn level, the same as WARN.
            LoggerType.WARN, LoggerType.WTF -> LH.credit.w(message)
        }
    }

    // ------------------------------
    // Convenience methods
    // ------------------------------
    fun i(message: String, tr: Throwable? = null) = log(LoggerType.INFO, message, tr)
    fun e(message: String, tr: Throwable? = null) = log(LoggerType.ERROR, message, tr)
    fun d(message: String, tr: Throwable? = null) = log(LoggerType.DEBUG, message, tr)
    fun v(message: String, tr: Throwable? = null) = log(LoggerType.VERBOSE, message, tr)
    fun w(message: String, tr: Throwable? = null) = log(LoggerType.WARN, message, tr)
    fun wtf(message: String, tr: Throwable? = null) = log(LoggerType.WTF, message, tr)
    
    // ------------------------------
    // Backward compatibility - Deprecated methods
    // ------------------------------
    @Deprecated(
        message = "Use CreditLoggerHelper directly",
        replaceWith = ReplaceWith("CreditLoggerHelper")
    )
    fun getInstance() = this

    @Deprecated(
        message = "Use CreditLoggerHelper methods directly",
        replaceWith = ReplaceWith("CreditLoggerHelper")
    )
    fun getLogger() = this

    @Deprecated(
        message = "No initialization required",
        replaceWith = ReplaceWith("")
    )
    /**
     * The given logger is not used; the call only returns this object.
     */
    fun init(creditLogger: CreditLogger) = this
}
