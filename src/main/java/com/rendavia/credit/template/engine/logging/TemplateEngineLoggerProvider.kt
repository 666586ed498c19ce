package com.rendavia.credit.template.engine.logging

import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

/**
 * Provider of the TemplateEngine logger.
 * 
 * Messages are forwarded to the analytics logger; if that fails they are
 * printed to standard output instead.
 * 
 * @see [TemplateEngineLogger]
 */
object TemplateEngineLoggerProvider {
    private const val FEATURE_NAME = "TemplateEngine"
    
    /**
     * The anonymous logger is built on first use and then shared by every caller of this object.
     */
    private val logger: TemplateEngineLogger by lazy {
        object : TemplateEngineLogger {
            override fun log(loggerType: LoggerType, message: String, exception: Throwable?) {
                // Add [FEATURE_NAME] prefix to all TemplateEngine log messages
                val featureMessage = "[$FEATURE_NAME] ${loggerType.name}: $message"
                // Only the exception's message is appended here, so the forwarded line carries no
                // stack trace or exception type.
                val fullMessage = if (exception != null) {
                    "$featureMessage - Exception: ${exception.message}"
                } else {
                    featureMessage
                }
                // Only Exception is caught, so analytics failures never reach the caller. Errors
                // still propagate.
                try {
                    WeldeRaAnalytics.log(fullMessage)
                } catch (e: Exception) {
                    // The fallback uses the exception's toString, which usually includes its class
                    // name, not just the message.
                    println("[${FEATURE_NAME}] ${loggerType.name}: $message ${if (exception != null) " - $exception" else ""}")
                }
            }
        }
    }
    
    // Public methods that delegate to the logger
    fun log(loggerType: LoggerType, message: String, exception: Throwable? = null) = 
        logger.log(loggerType, message, exception)
    
    fun i(message: String, exception: Throwable? = null) = 
        logger.i(message, exception)
    
    fun e(message: String, exception: Throwable? = null) = 
        logger.e(message, exception)
    
    fun d(message: String, exception: Throwable? = null) = 
        logger.d(message, exception)
    
    fun v(message: String, exception: Throwable? = null) = 
        logger.v(message, exception)
    
    fun w(message: String, exception: Throwable? = null) = 
        logger.w(message, exception)
    
    fun wtf(message: String, exception: Throwable? = null) = 
        logger.wtf(message, exception)
}
