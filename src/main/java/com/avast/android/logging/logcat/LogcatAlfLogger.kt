/*
 * Writes AlfLogger calls to Android logcat, dropping messages below the current level unless the
 * delegated debug flag is enabled. Each v, d, i, w, e and wtf overload passes its Log priority to
 * logMessage. logMessage builds the text from the message and the stack trace, shortens the tag
 * through an LRU cache, and splits text of 4000 or more characters into several println calls.
 * Construction reads the application context from ContextHolder and throws unless the app is
 * debuggable, so that context must already be set, as AlfInitializer does.
 */
package com.avast.android.logging.logcat

import android.content.pm.ApplicationInfo
import android.util.Log
import android.util.LruCache
import com.avast.android.logging.AlfLogger
import com.avast.android.logging.LoggingUtils
import com.avast.android.logging.common.di.ContextHolder
import com.avast.android.logging.debug_flag.DebugFlag
import com.avast.android.logging.debug_flag.SharedPrefsDebugFlag

/**
 * The default priority is Log.WARN. isDebugFlagEnabled and the other DebugFlag members are
 * delegated to debugFlag, which by default is a SharedPrefsDebugFlag built with
 * DEFAULT_PERSISTENCE_ID.
 */
open class LogcatAlfLogger(
    priority: Int = Log.WARN,
    debugFlag: DebugFlag = SharedPrefsDebugFlag(DEFAULT_PERSISTENCE_ID)
) : AlfLogger, DebugFlag by debugFlag {

    companion object {
        private const val TAG_MAX_LENGTH = 23

        /**
         * Text of this length or longer goes through logLongMessage instead of a single println.
         */
        private const val MAX_LOG_LENGTH = 4000

        /**
         * Maximum number of tag-to-shortened-tag entries kept before the least recently used ones
         * are evicted.
         */
        private const val TAG_CACHE_SIZE = 1024

        const val DEFAULT_PERSISTENCE_ID = "logcat_alf_logger"
    }

    var shorteningTags = true
    private var loggingLevel: LogcatAlfLogger.Level
    private val tagShortenings = LruCache<String, String>(TAG_CACHE_SIZE)
    /**
     * This initializer runs before the init block below, so isAppDebuggable already has a context
     * to query.
     */
    private val applicationContext = ContextHolder.applicationContext

    init {
        // A null packageManager also counts as non-debuggable, so construction fails in that case
        // too.
        if (!isAppDebuggable()) {
            throw IllegalArgumentException("Cannot create LogcatAlfLogger in non-debuggable builds")
        }

        loggingLevel = Level.logcatPriorityToLevel(priority)
    }

    private fun isAppDebuggable(): Boolean {
        return applicationContext.packageManager?.let {
            val appInfo = it.getApplicationInfo(applicationContext.packageName, 0)
            appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } ?: false
    }

    override fun v(tag: String, message: String?) {
        logMessage(Level.VERBOSE.androidLevel, tag, message, null)
    }

    override fun v(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.VERBOSE.androidLevel, tag, message, throwable)
    }

    override fun d(tag: String, message: String?) {
        logMessage(Level.DEBUG.androidLevel, tag, message, null)
    }

    override fun d(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.DEBUG.androidLevel, tag, message, throwable)
    }

    override fun i(tag: String, message: String?) {
        logMessage(Level.INFO.androidLevel, tag, message, null)
    }

    override fun i(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.INFO.androidLevel, tag, message, throwable)
    }

    override fun w(tag: String, message: String?) {
        logMessage(Level.WARN.androidLevel, tag, message, null)
    }

    override fun w(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.WARN.androidLevel, tag, message, throwable)
    }

    override fun e(tag: String, message: String?) {
        logMessage(Level.ERROR.androidLevel, tag, message, null)
    }

    override fun e(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.ERROR.androidLevel, tag, message, throwable)
    }

    override fun wtf(tag: String, message: String?) {
        logMessage(Level.ASSERT.androidLevel, tag, message, null)
    }

    override fun wtf(tag: String, throwable: Throwable?, message: String?) {
        logMessage(Level.ASSERT.androidLevel, tag, message, throwable)
    }

    /**
     * The tag and the throwable are ignored; only the debug flag and the level decide. With level
     * WARN, a DEBUG message passes only while the flag is enabled.
     */
    override fun isGoingToLogMessage(messageLevel: AlfLogger.Level, tag: String, e: Throwable?): Boolean {
        return isDebugFlagEnabled() || messageLevel >= loggingLevel.alfLevel
    }

    private fun logMessage(
        priority: Int,
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
        // While the debug flag is enabled, the level is bypassed. With NONE (10), no Log priority,
        // ASSERT included, reaches the threshold.
        if (isDebugFlagEnabled() || priority >= loggingLevel.androidLevel) {
            val finalMessage = when {
                // When a message and a throwable are both present, they are joined by a blank line
                // followed by the stack trace.
                message != null && message.isNotEmpty() -> {
                    if (throwable != null) {
                        "$message\n\n${Log.getStackTraceString(throwable)}"
                    } else {
                        message
                    }
                }
                // A null or empty message with no throwable returns here, so nothing is printed.
                throwable != null -> Log.getStackTraceString(throwable)
                else -> return
            }
            val finalTag = shortenTag(tag)

            if (finalMessage.length < MAX_LOG_LENGTH) {
                Log.println(priority, finalTag, finalMessage)
            } else {
                logLongMessage(priority, finalTag, finalMessage)
            }
        }
    }

    /**
     * Prints each newline-separated line on its own, cutting lines longer than MAX_LOG_LENGTH into
     * chunks. Example: a 9000-character text with no newline prints as 0–4000, 4000–8000 and
     * 8000–9000.
     */
    private fun logLongMessage(priority: Int, tag: String, message: String) {
        var newline: Int
        var i = 0
        val length = message.length
        while (i < length) {
            newline = message.indexOf('\n', i)
            // The last line has no trailing newline, so the end of the text acts as its
            // terminator.
            newline = if (newline != -1) newline else length
            do {
                // The chunk ends at whichever comes first, the newline or MAX_LOG_LENGTH
                // characters. An empty line (newline == i) still prints once, because this is a
                // do-while loop.
                val end = newline.coerceAtMost(i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                Log.println(priority, tag, part)
                i = end
            } while (i < newline)
            // Steps past the newline character itself, so it never starts the next chunk.
            i++
        }
    }

    /*
     * if [shorteningTags] is set to true tag is shortened and cached to improve performance
    */
    private fun shortenTag(tag: String): String =
        if (shorteningTags) {
            // An empty cached value counts as a miss and is recomputed. Results come from
            // LoggingUtils with the 23-character limit and are then cached.
            tagShortenings[tag]?.takeIf { it.isNotEmpty() }
                ?: LoggingUtils.shortenClassNameTag(tag, TAG_MAX_LENGTH).also { tagShortenings.put(tag, it) }
        } else {
            tag
        }

    /**
     * Sets logging level for logger using values defined in [Log] class.
     *
     * @param priority one of the values [Log.VERBOSE], [Log.DEBUG], [Log.INFO], [Log.WARN], [Log.ERROR],
     *      [Log.ASSERT] or any other value defines NO logging will occur
     */
    open fun setLoggingLevel(priority: Int) {
        // 0 and any value that is not a Log constant both end as NONE, which disables logging
        // unless the debug flag is enabled.
        val priorityWithoutNone = if (priority == 0) {
            Level.NONE.androidLevel
        } else {
            priority
        }
        loggingLevel = Level.logcatPriorityToLevel(priorityWithoutNone)
    }

    open fun setLoggingLevel(level: Level) {
        loggingLevel = level
    }

    /**
     * Returns the Log priority of the current level, or 10 for NONE.
     */
    open fun getLoggingLevel() = loggingLevel.androidLevel

    /**
     * Logging levels of the logger using the values defined in Log class.
     */
    enum class Level(val androidLevel: Int, val alfLevel: AlfLogger.Level) {
        VERBOSE(Log.VERBOSE, AlfLogger.Level.VERBOSE),
        DEBUG(Log.DEBUG, AlfLogger.Level.DEBUG),
        INFO(Log.INFO, AlfLogger.Level.INFO),
        WARN(Log.WARN, AlfLogger.Level.WARN),
        ERROR(Log.ERROR, AlfLogger.Level.ERROR),
        ASSERT(Log.ASSERT, AlfLogger.Level.ASSERT),
        /**
         * 10 lies above every android.util.Log priority, which keeps every message below the
         * threshold.
         */
        NONE(10, AlfLogger.Level.NONE);

        companion object {
            /**
             * Maps exact Log constants to their level; any other value, such as 0 or 8, maps to
             * NONE.
             */
            fun logcatPriorityToLevel(priority: Int): Level {
                return when (priority) {
                    VERBOSE.androidLevel -> VERBOSE
                    DEBUG.androidLevel -> DEBUG
                    INFO.androidLevel -> INFO
                    WARN.androidLevel -> WARN
                    ERROR.androidLevel -> ERROR
                    ASSERT.androidLevel -> ASSERT
                    else -> NONE
                }
            }
        }
    }
}
