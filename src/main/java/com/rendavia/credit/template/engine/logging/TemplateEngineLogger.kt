package com.rendavia.credit.template.engine.logging

import com.rendavia.itps.kmp.core.logging.LoggerType

/**
 * Internal logging interface for TemplateEngine module.
 * 
 * This interface provides a clean abstraction for logging within the module.
 */
interface TemplateEngineLogger {
    /**
     * Implementers supply only this method. Each shorthand below passes a fixed LoggerType and
     * forwards the optional exception.
     */
    fun log(loggerType: LoggerType, message: String, exception: Throwable? = null)
    
    // Convenience methods with default implementations
    fun i(message: String, exception: Throwable? = null) = log(LoggerType.INFO, message, exception)
    fun e(message: String, exception: Throwable? = null) = log(LoggerType.ERROR, message, exception)
    fun d(message: String, exception: Throwable? = null) = log(LoggerType.DEBUG, message, exception)
    fun v(message: String, exception: Throwable? = null) = log(LoggerType.VERBOSE, message, exception)
    fun w(message: String, exception: Throwable? = null) = log(LoggerType.WARN, message, exception)
    fun wtf(message: String, exception: Throwable? = null) = log(LoggerType.WTF, message, exception)
}
