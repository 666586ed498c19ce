/*
 * Wraps Alf's global logger list. close flushes the first file logger and detaches it, keeping it
 * so that open can reattach it; flush blocks until buffered messages are written. The query
 * methods check whether loggers accept an Android log priority, converted with toLevel. Only the
 * first file logger and the first logcat logger are ever consulted.
 */
package com.lanretro.symlog.internal.alf

import com.avast.android.logging.Alf
import com.avast.android.logging.AlfLogger
import com.avast.android.logging.file.FileAlfLogger
import com.avast.android.logging.logcat.LogcatAlfLogger
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

/**
 * Adapt alf user configurations
 */
object AlfAdapter {

    /**
     * Holds the detached file logger between close and open.
     */
    private var removedFileAlfLogger: FileAlfLogger? = null

    /**
     * Open Alf's file logger.
     */
    @JvmStatic
    fun open() {
        // Null when close was never called or open has already run, so open then does nothing.
        removedFileAlfLogger?.let {
            Alf.addLogger(it)
        }
        // Cleared so that a second open cannot add the same logger twice.
        removedFileAlfLogger = null
    }

    /**
     * Flush Alf's file logger.
     */
    @Throws(InterruptedException::class)
    @JvmStatic
    fun flush(): Unit? =
        obtainFileAlfLogger()?.let {
            // runBlocking blocks the calling thread until the suspending flush completes; with no
            // file logger, flush returns null.
            runBlocking {
                it.flush()
            }
        }

    /**
     * Close Alf's file logger.
     */
    @Throws(InterruptedException::class)
    @JvmStatic
    fun close(): Unit? =
        obtainFileAlfLogger()?.let { fileAlfLogger ->
            // flush remaining log messages
            runBlocking { fileAlfLogger.flush() }

            // remove the file logger
            removedFileAlfLogger = fileAlfLogger
            // After removal no file logger is found, so flush, close, getDebugEnabled and
            // setDebugEnabled return null or false until open runs.
            Alf.removeLogger(fileAlfLogger)
        }

    /**
     * Whether any logger is going to log messages of the given priority.
     * - See [AlfLogger.isGoingToLogMessage].
     * - Tag won't be used.
     */
    @JvmStatic
    fun isLoggable(priority: Int): Boolean {
        val loggers = Alf.getLoggers()
        // With no loggers the result is false.
        if (loggers.none()) {
            return false
        }
        loggers.forEach {
            // Returns true at the first logger that accepts the level; the tag is empty and the
            // third argument is null.
            if (it.isGoingToLogMessage(priority.toLevel(), "", null)) {
                return true
            }
        }
        return false
    }

    /**
     * Logcat flag status
     */
    @JvmStatic
    fun isOn(priority: Int): Boolean {
        val alfLogcatLogger = obtainLogcatAlfLogger()
        // False when no logcat logger is registered.
        return alfLogcatLogger?.isGoingToLogMessage(priority.toLevel(), "", null) ?: false
    }

    /**
     * File logger's debugFlag status
     */
    @JvmStatic
    fun getDebugEnabled():Boolean {
        val alfLogger = obtainFileAlfLogger()
        // False when no file logger is present, for example after close.
        return alfLogger?.isDebugFlagEnabled ?: false
    }

    /**
     * Set the file logger's debugFlag status
     */
    @JvmStatic
    fun setDebugEnabled(flag:Boolean): Unit? {
        val alfLogger = obtainFileAlfLogger()
        // Null when no file logger exists, otherwise Unit after setting the flag.
        return alfLogger?.let { it.isDebugFlagEnabled = flag }
    }

    private fun obtainFileAlfLogger(): FileAlfLogger? =
        Alf.getLoggers().filterIsInstance<FileAlfLogger>().firstOrNull()

    private fun obtainLogcatAlfLogger(): LogcatAlfLogger? {
        return Alf.getLoggers().filterIsInstance<LogcatAlfLogger>().firstOrNull()
    }

    /**
     * Map logcat priorities to alf log levels
     */
    private fun Int.toLevel(): AlfLogger.Level =
        when (this) {
            // A priority matching none of these Android levels maps to NONE.
            LogcatAlfLogger.Level.VERBOSE.androidLevel -> AlfLogger.Level.VERBOSE
            LogcatAlfLogger.Level.DEBUG.androidLevel -> AlfLogger.Level.DEBUG
            LogcatAlfLogger.Level.INFO.androidLevel -> AlfLogger.Level.INFO
            LogcatAlfLogger.Level.WARN.androidLevel -> AlfLogger.Level.WARN
            LogcatAlfLogger.Level.ERROR.androidLevel -> AlfLogger.Level.ERROR
            LogcatAlfLogger.Level.ASSERT.androidLevel -> AlfLogger.Level.ASSERT
            else -> AlfLogger.Level.NONE
        }
}
