package com.rendavia.credit.network.client.logging

import com.rendavia.itps.kmp.core.logging.LoggerType

/**
 * CreditLogger interface for custom logging implementation.
 */
interface CreditLogger {
    /**
     * Log a message with the specified level.
     *
     * @param level The log level
     * @param message The message to log
     * @param tr Optional throwable for error logging
     */
    fun log(level: LoggerType, message: String, tr: Throwable? = null)

    /**
     * Log a verbose message.
     */
    fun v(message: String, tr: Throwable? = null) = log(LoggerType.VERBOSE, message, tr)

    /**
     * Log a debug message.
     */
    fun d(message: String, tr: Throwable? = null) = log(LoggerType.DEBUG, message, tr)

    /**
     * Log an info message.
     */
    fun i(message: String, tr: Throwable? = null) = log(LoggerType.INFO, message, tr)

    /**
     * Log a warning message.
     */
    fun w(message: String, tr: Throwable? = null) = log(LoggerType.WARN, message, tr)

    /**
     * Log an error message.
     */
    fun e(message: String, tr: Throwable? = null) = log(LoggerType.ERROR, message, tr)

    /**
     * Log a "what a terrible failure" message.
     */
    fun wtf(message: String, tr: Throwable? = null) = log(LoggerType.WTF, message, tr)
}
