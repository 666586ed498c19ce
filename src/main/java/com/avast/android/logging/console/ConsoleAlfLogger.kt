package com.avast.android.logging.console

import com.avast.android.logging.BaseCrashAlfLogger
import com.avast.android.logging.debug_flag.DebugFlag
import com.avast.android.logging.debug_flag.InstanceDebugFlag

/**
 * A logger implementation that prints all logs to the system console.
 *
 * This logger is a simple logger implementation that prints all logs to the system console.
 * It does not write logs to a file or any other persistent storage.
 * The implementation uses [println] to print logs to the system console.
 */
public class ConsoleAlfLogger : BaseCrashAlfLogger(), DebugFlag by InstanceDebugFlag() {

    /**
     * Logs the stack trace of the given [throwable].
     *
     * @param throwable The exception to be logged.
     */
    override fun logException(throwable: Throwable) {
        // Indents every line of the trace, causes included, by five spaces so it stands apart from
        // plain messages.
        val text = throwable.stackTraceToString()
            .prependIndent("     ")
        println(text)
    }

    /**
     * Logs a [logMessage] to the console.
     *
     * @param logMessage The log message.
     */
    override fun logMessage(logMessage: String) {
        // Printed as given; this logger adds no timestamp or level prefix.
        println(logMessage)
    }
}
