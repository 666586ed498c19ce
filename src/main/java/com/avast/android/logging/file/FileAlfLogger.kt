package com.avast.android.logging.file

import com.avast.android.logging.AlfLogger
import com.avast.android.logging.BaseCrashAlfLogger
import com.avast.android.logging.debug_flag.DebugFlag
import com.avast.android.logging.debug_flag.SharedPrefsDebugFlag

/**
 * A logger that appends data to the log file. The default name of the file is [DEFAULT_LOG_FILENAME].
 *
 * @param logFileName Name of the log file. The default name is "logcat.txt"
 * @param logReportLevel Minimal level of logs to write. Alf logs with level lower than the [logReportLevel] will be omitted. Default is [AlfLogger.Level.DEBUG].
 * @param errorLevelWithStacktrace Minimal level of logs that should be written along with their trace. Alf logs with level lower than the [errorLevelWithStacktrace] will not have stacktrace/origin added. Default is [AlfLogger.Level.ERROR].
 * @param logger An instance of file data collector logger to be used for writing messages to a log file.
 * @param debugFlag The debug flag of this logger. Default value is an instance of [SharedPrefsDebugFlag].
 */
public open class FileAlfLogger(
    logFileName: String = DEFAULT_LOG_FILENAME,
    logReportLevel: AlfLogger.Level = AlfLogger.Level.DEBUG,
    errorLevelWithStacktrace: AlfLogger.Level = AlfLogger.Level.ERROR,
    logger: DataCollectorLogger = FileDataCollectorLogger(logFileName),
    debugFlag: DebugFlag = SharedPrefsDebugFlag(persistenceId = DEFAULT_PERSISTENCE_ID),
) : BaseCrashAlfLogger(logReportLevel, errorLevelWithStacktrace),
    DataCollectorLogger by logger,
    DebugFlag by debugFlag {
    /**
     * Every logger built with the default debugFlag shares one prefs file, but each keeps its own
     * cached copy of the value.
     */
    public companion object {
        public const val DEFAULT_PERSISTENCE_ID: String = "file_alf_logger"
        public const val DEFAULT_LOG_FILENAME: String = "logcat.txt"
    }

    /**
     * Logs the stack trace of the given throwable.
     *
     * @param throwable The throwable to log.
     */
    override fun logException(throwable: Throwable) {
        val text = throwable.stackTraceToString()
            .prependIndent("     ")
        // Goes through the delegated DataCollectorLogger without a timestamp, each line indented
        // by five spaces.
        writeMessage(text)
    }

    /**
     * Logs a [logMessage] to the log file.
     *
     * @param logMessage The logMessage to log.
     */
    override fun logMessage(logMessage: String) {
        // Only plain messages get a timestamp; exception traces written by logException do not.
        writeMessageWithTimestamp(logMessage)
    }
}
