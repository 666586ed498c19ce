package com.avast.android.logging.file

import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * AvastDataCollector logger.
 */
interface DataCollectorLogger : Closeable {

    /**
     * The action is a suspend lambda with a CoroutineScope receiver.
     */
    fun setEventCallback(action: suspend CoroutineScope.() -> Unit, bufferCapacity: Int)

    /**
     * Initialize logger with file to write logs to.
     *
     * @param targetLogFile log file to write logs to
     */
    fun init(targetLogFile: File)

    /**
     * Writes provided log into file.
     *
     * @param level log level letter
     * @param alfTag log tag
     * @param message log message
     */
    fun writeLog(level: String, alfTag: String, message: String)

    /**
     * Writes provided message into file.
     *
     * @param message message to write
     */
    fun writeMessage(message: String)

    /**
     * Writes provided message into file with timestamp added to it.
     *
     * @param message message to write
     */
    fun writeMessageWithTimestamp(message: String)

    /**
     * Returns current log size.
     */
    suspend fun getCurrentLogSize(): Long

    /**
     * Clear current log file.
     *
     * @param onSuccess optional block to run on success
     */
    suspend fun clearCurrentLogFile(onSuccess: (() -> Unit)?)

    /**
     * File name of current log file.
     */
    val logFileName: String

    /**
     * Rotates log file, given the maximum file size in kilobytes.
     */
    suspend fun rotateLogFile(maxFileKb: Int)

    /**
     * Flush contents of current writer and output stream.
     */
    suspend fun flush()

}
