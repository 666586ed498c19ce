/*
 * Tags messages and hands them to the module's logger provider, which adds its own feature prefix
 * before forwarding to analytics.
 */
package com.rendavia.credit.template.engine.logging

/**
 * Template logging that delegates to [TemplateEngineLoggerProvider].
 */
object TemplateLogger {
    
    fun log(message: String) {
        TemplateEngineLoggerProvider.i(message)
    }
    
    fun logInfo(tag: String, message: String) {
        // For tag "Net" and message "x", the provider receives "[Net] x" at info level.
        TemplateEngineLoggerProvider.i("[$tag] $message")
    }

    fun logError(tag: String, message: String, e: Throwable? = null) {
        TemplateEngineLoggerProvider.e("[$tag] $message", e)
    }
}
