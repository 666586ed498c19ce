/*
 * Builds a file logger with the given report and stack-trace levels, adds a size check that
 * rotates the log, points it at the app's files directory, and returns it ready to use.
 */
package com.rendavia.weldera.util

import android.content.Context
import com.avast.android.logging.AlfLogger
import com.avast.android.logging.file.FileAlfLogger
import java.io.File

/**
 * Creates a logger that writes to a file in the app's files directory and rotates it once it grows past
 * [LOG_FILE_SIZE].
 */
object FeedbackAlfLoggerFactory {

    fun createFileAlfLogger(
        context: Context,
        logReportLevel: AlfLogger.Level = AlfLogger.Level.DEBUG,
        errorLevelWithStacktrace: AlfLogger.Level = AlfLogger.Level.ERROR,
        checkInterval: Int = 10
    ): FileAlfLogger {
        val logger = FileAlfLogger(
            FILE_NAME,
            logReportLevel,
            errorLevelWithStacktrace
        )
        logger.setEventCallback({
            // Rotation starts only when the size exceeds 1,048,576 bytes (1024 * 1024), so a file
            // of exactly that size is kept.
            if (logger.getCurrentLogSize() > LOG_FILE_SIZE) {
                logger.rotateLogFile(LOG_FILE_COUNT)
            }
        },
            checkInterval)
        // Runs last, after the levels and callback are in place.
        logger.init(File(filesDirPath(context)))
        return logger
    }

    fun filesDirPath(context: Context): String = context.filesDir.absolutePath

    private const val FILE_NAME = "demo_app_logs.log"
    const val LOG_FILE_COUNT = 2
    const val LOG_FILE_SIZE = 1024 * 1024L
}
