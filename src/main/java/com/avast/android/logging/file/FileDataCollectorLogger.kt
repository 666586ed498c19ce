/*
 * Writes timestamped log lines to a file through a FileLogger, and passes rotation, clearing,
 * flushing and size queries on to it. Call init() before writing: it closes any previous logger
 * and opens a new one at outputFolder/logFileName, reapplying the stored event callback. close()
 * drops the active logger, and flush() still waits on the last one. Write, rotate, clear and flush
 * catch any Throwable and report it through LH.fileLogging instead of throwing.
 */
package com.avast.android.logging.file

import com.avast.android.logging.internal.logging.LH
import java.io.File
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDataCollectorLogger : DataCollectorLogger {

    override val logFileName: String

    private val clock: Clock

    constructor(logFileName: String = DEFAULT_LOG_FILENAME) {
        this.logFileName = logFileName
        this.clock = Clock.systemDefaultZone()
    }

    /**
     * Takes the Clock used for timestamps in place of the system default zone clock.
     */
    internal constructor(logFileName: String = DEFAULT_LOG_FILENAME, clock: Clock) {
        this.logFileName = logFileName
        this.clock = clock
    }

    private var fileLogger: FileLogger? = null

    // Kept after close() so that flush() can still wait for the last logger's buffer
    private var fileLoggerLast: FileLogger? = null

    /**
     * Stored here so that a logger created later in init() gets the same callback and delimiter.
     */
    private var eventCallBack: (suspend CoroutineScope.() -> Unit) = {}
    private var eventCallDelimiter: Int = 0

    private val formatter by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZZZ", Locale.US) }

    override fun init(outputFolder: File) {
        close()
        FileLogger(File(outputFolder, logFileName)).let {
            fileLogger = it
            fileLoggerLast = it
            it.setEventCallback(eventCallBack, eventCallDelimiter)
        }
    }

    override fun writeLog(tag: String, logMessage: String, logLevel: String) {
        val time = getTimeStamp()
        writeMessage("$time $logLevel/$tag: $logMessage")
    }

    override fun writeMessageWithTimestamp(message: String) {
        val time = getTimeStamp()
        writeMessage("$time: $message")
    }

    override fun writeMessage(message: String) {
        try {
            // When no logger is active, the message is dropped and an error is logged instead.
            fileLogger?.appendMessage(message)
                ?: LH.fileLogging.e("DefaultDataCollectorAlfLogger is not initialized")
        } catch (e: Throwable) {
            LH.fileLogging.wtf(e, "DefaultDataCollectorAlfLogger.writeMessage() failed")
        }
    }

    override suspend fun rotateLogFile(maxFiles: Int) {
        try {
            fileLogger?.rotateLogFile(maxFiles)
        } catch (e: Throwable) {
            LH.fileLogging.wtf(e, "DefaultDataCollectorAlfLogger.rotateLogFile() failed")
        }
    }

    override suspend fun clearCurrentLogFile(onClear: (() -> Unit)?) {
        try {
            // With no active logger, onClear is still invoked directly.
            fileLogger?.clearCurrentLogFile(onClear)
                ?: onClear?.invoke()
        } catch (e: Throwable) {
            LH.fileLogging.wtf(e, "DefaultDataCollectorAlfLogger.clearCurrentLogFile() failed")
        }
    }

    override suspend fun flush() {
        try {
            fileLoggerLast?.waitForEmptyBuffer()
        } catch (e: Throwable) {
            LH.fileLogging.wtf(e, "DefaultDataCollectorAlfLogger.flush() failed")
        }
    }

    override fun setEventCallback(callback: suspend CoroutineScope.() -> Unit, eventCallDelimiter: Int) {
        eventCallBack = callback
        this.eventCallDelimiter = eventCallDelimiter
        fileLogger?.setEventCallback(callback, eventCallDelimiter)
    }

    override suspend fun getCurrentLogSize(): Long = withContext(Dispatchers.IO) {
        // Gives 0 when no logger is active, and File.length() also gives 0 for a missing file.
        fileLogger?.file?.length() ?: 0
    }

    override fun close() {
        fileLogger?.close()
        fileLogger = null
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe and this single lazily built
     * formatter is shared by all writers.
     */
    @Synchronized
    private fun getTimeStamp(): String {
        val timeInMillis = Instant.now(clock).toEpochMilli()
        return formatter.format(timeInMillis)
    }

    private companion object {
        private const val DEFAULT_LOG_FILENAME = "log.txt"
    }
}
