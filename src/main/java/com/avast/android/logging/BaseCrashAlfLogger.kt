package com.avast.android.logging

import androidx.annotation.VisibleForTesting

/**
 * Base implementation of [AlfLogger] which extracts common code of loggers which utilizes reporting
 * system
 */
abstract class BaseCrashAlfLogger @JvmOverloads constructor(
    private val logReportLevel: AlfLogger.Level = AlfLogger.Level.INFO,
    private val nonFatalReportLevel: AlfLogger.Level = AlfLogger.Level.ERROR,
    private val allowNonFatalsWithoutThrowable: Boolean = false
) : AlfLogger {

    override fun v(tag: String, message: String?) = log(AlfLogger.Level.VERBOSE, tag, null, message)

    override fun v(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.VERBOSE, tag, throwable, message)

    override fun d(tag: String, message: String?) = log(AlfLogger.Level.DEBUG, tag, null, message)

    override fun d(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.DEBUG, tag, throwable, message)

    override fun i(tag: String, message: String?) = log(AlfLogger.Level.INFO, tag, null, message)

    override fun i(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.INFO, tag, throwable, message)

    override fun w(tag: String, message: String?) = log(AlfLogger.Level.WARN, tag, null, message)

    override fun w(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.WARN, tag, throwable, message)

    override fun e(tag: String, message: String?) = log(AlfLogger.Level.ERROR, tag, null, message)

    override fun e(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.ERROR, tag, throwable, message)

    override fun wtf(tag: String, message: String?) = log(AlfLogger.Level.ASSERT, tag, null, message)

    override fun wtf(tag: String, throwable: Throwable?, message: String?) =
        log(AlfLogger.Level.ASSERT, tag, throwable, message)

    /**
     * Returns `true` if [messageLevel] message (or an exception) will be actually logged.
     *
     * This may help to prevent expensive operations, which aren't necessary in case the message won't be logged
     */
    override fun isGoingToLogMessage(messageLevel: AlfLogger.Level, tag: String, throwable: Throwable?): Boolean =
        isDebugFlagEnabled() || messageLevel >= logReportLevel || messageLevel >= nonFatalReportLevel && (throwable != null || allowNonFatalsWithoutThrowable)

    /**
     * Every public level method ends up here. The message log and exception reporting are decided
     * separately, so one call may produce both, either, or neither.
     */
    private fun log(level: AlfLogger.Level, tag: String, throwable: Throwable?, message: String?) {
        // A null message or a null throwable message is written as the text "null" by string
        // concatenation, so a null message with no throwable still gives a line ending in ":
        // null".
        val finalMessage = appendLevelAndTag(prepareLogMessage(throwable, message), level, tag)

        // The debug flag lifts the threshold only for plain messages. Exception reporting below
        // depends on nonFatalReportLevel alone.
        if (isDebugFlagEnabled() || logReportLevel <= level) {
            logMessage(finalMessage)
        }
        if (nonFatalReportLevel <= level) {
            if (throwable != null) {
                logException(throwable)
            } else if (allowNonFatalsWithoutThrowable && message != null) {
                logException(ReportException(finalMessage))
            }
        }
    }

    /**
     * Returns message combined with [throwable] class name and message if [throwable] is not `null`.
     */
    private fun prepareLogMessage(throwable: Throwable?, message: String?) : String? {
        return if (throwable != null) {
            message + " # " + throwable.javaClass.name + ": " + throwable.message
        } else {
            message
        }
    }

    /**
     * Returns [message] with appended level and tag
     */
    private fun appendLevelAndTag(message: String?, level: AlfLogger.Level, tag: String): String {
        // The level letter comes first, which is what lets a ReportException's text show its
        // level.
        return level.logLetter + "/" + tag + ": " + message
    }

    /**
     * Reports [throwable].
     */
    protected abstract fun logException(throwable: Throwable)

    /**
     * Logs the final message.
     */
    protected abstract fun logMessage(message: String)

    /**
     * Report exception specific for AlfLogger, so we can identify it unambiguously.
     *
     * The [toString] of these exceptions is (usually) the log entry, i.e. starts with the next letter
     * identifying the log level.
     *
     * @suppress Alf logger internal exception, means nothing but implementation detail.
     */
    @VisibleForTesting
    class ReportException(detailMessage: String) : Exception(detailMessage)
}
