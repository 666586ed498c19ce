/*
 * Defines a logging contract whose single abstract log method takes a severity level, while each
 * shorthand method forwards to it with its own fixed level.
 */
package com.rendavia.itps.kmp.core.logging

interface BaseLogger {
    fun log(loggerType: LoggerType, message: String, throwable: Throwable? = null)
    /**
     * Each shorthand passes the message and optional throwable through unchanged, so an
     * implementer only has to write log.
     */
    fun v(message: String, throwable: Throwable? = null) = log(LoggerType.VERBOSE, message, throwable)
    fun d(message: String, throwable: Throwable? = null) = log(LoggerType.DEBUG, message, throwable)
    fun i(message: String, throwable: Throwable? = null) = log(LoggerType.INFO, message, throwable)
    fun w(message: String, throwable: Throwable? = null) = log(LoggerType.WARN, message, throwable)
    fun e(message: String, throwable: Throwable? = null) = log(LoggerType.ERROR, message, throwable)
    fun wtf(message: String, throwable: Throwable? = null) = log(LoggerType.WTF, message, throwable)
}
