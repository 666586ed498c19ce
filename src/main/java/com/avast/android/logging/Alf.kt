/*
 * Alf instances keep a tag, optionally format the message and prefix it with the caller's class,
 * method and line, then pass it to the shared companion coreLogger. coreLogger forwards each call
 * to every AlfLogger registered in loggerSet, so nothing is output until addLogger has been
 * called. Lambda overloads and the companion's static methods first ask
 * coreLogger.isGoingToLogMessage, which is true when at least one registered logger would accept
 * the message. All instances share loggerSet, logTagPrefix, defaultLogTag and
 * enableLoggingCallInfo, so a change to any of them affects every logger at once.
 */
package com.avast.android.logging

import android.content.Context
import com.avast.android.logging.common.di.ContextHolder
import com.avast.android.logging.integration.IntegrationSupportApi
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Simple enhancement of standard Android logging.
 *
 * You can log messages with [Alf.d], [Alf.i] and so on.
 */
open class Alf @JvmOverloads constructor(val tag: String = defaultLogTag) {
    /**
     * The tag is the fully qualified class name, package included, for example "com.example.Foo",
     * and it is validated like any other tag.
     */
    constructor(cls: Class<*>) : this(cls.name)

    /**
     * Index into the stack trace of the Exception created in formatString, used to find the frame
     * that reports the call site.
     */
    private var stackTraceLoggingCallDepth: Int = DEFAULT_STACKTRACE_LOGGING_CALL_DEPTH

    init {
        LoggingUtils.validateTag(tag)
    }

    /**
     * Sets which index in stacktrace should hold information about filename and line where the log method was called.
     */
    open fun setCustomStackTraceLoggingCallDepth(stackTraceLoggingCallDepth: Int) {
        // With the default depth, frame 0 is formatString and frame 1 is the public logging
        // method, so frame 2 is its caller; a subclass that wraps these methods needs a larger
        // value to skip its own frames.
        if (stackTraceLoggingCallDepth < 2) {
            throw IllegalArgumentException("customStackTraceLoggingCallDepth can't be smaller than 2")
        }
        this.stackTraceLoggingCallDepth = stackTraceLoggingCallDepth
    }

    private fun String.formatString(vararg args: Any): String {
        // With no args the message is used verbatim, so "100%" logs as is; with args it goes
        // through String.format, so "%d items" with 3 becomes "3 items".
        val formatted = if (args.isEmpty()) this else String.format(this, *args)
        return if (enableLoggingCallInfo) {
            // An Exception is created on every call only while call info is enabled; its stack
            // trace is fixed at creation, so passing it to parseLoggingCallInfo adds no frames.
            parseLoggingCallInfo(Exception()) + ": " + formatted
        } else {
            formatted
        }
    }

    open fun parseLoggingCallInfo(ex: Throwable): String {
        var returnString = ""
        val stackTrace = ex.stackTrace

        // When the trace is shorter than the depth, the result is empty and the logged text
        // becomes ": " followed by the message.
        if (stackTrace != null && stackTraceLoggingCallDepth < stackTrace.size) {
            val element = stackTrace[stackTraceLoggingCallDepth]

            var className = element.className
            // "com.example.Foo$Bar" gives index 12 and "Foo$Bar", so the result reads
            // "Foo$Bar.doWork:42"; a name without a dot gives index 0 and is kept whole.
            val index = className.lastIndexOf('.') + 1
            if (className.length > index) {
                className = className.substring(index)
            }

            returnString = className + "." + element.methodName + ":" + element.lineNumber
        }

        return returnString
    }

    /**
     * Read on every call, so a later change to logTagPrefix applies to existing instances; prefix
     * and tag are joined with no separator, "App-" and "Net" giving "App-Net".
     */
    private val tagWithPrefix: String
        get() = if (logTagPrefix != null) logTagPrefix + tag else tag

    /**
     * The String overloads never ask isGoingToLogMessage: they always format, and build the call
     * info when enabled, and leave filtering to each registered logger.
     */
    open fun v(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.v(tagWithPrefix, msg)
    }

    /**
     * The lambda runs only if some logger would log at this level; its text skips formatString, so
     * it gets neither format arguments nor call info.
     */
    open fun v(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.VERBOSE, tagWithPrefix, null)) {
            coreLogger.v(tagWithPrefix, message())
        }
    }

    open fun v(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.v(tagWithPrefix, e, msg)
    }

    /**
     * The throwable is passed to the level check as well, so a logger can decide based on it.
     */
    open fun v(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.VERBOSE, tagWithPrefix, e)) {
            coreLogger.v(tagWithPrefix, e, message())
        }
    }

    open fun d(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.d(tagWithPrefix, msg)
    }

    open fun d(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.DEBUG, tagWithPrefix, null)) {
            coreLogger.d(tagWithPrefix, message())
        }
    }

    open fun d(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.d(tagWithPrefix, e, msg)
    }

    open fun d(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.DEBUG, tagWithPrefix, e)) {
            coreLogger.d(tagWithPrefix, e, message())
        }
    }

    open fun i(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.i(tagWithPrefix, msg)
    }

    open fun i(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.INFO, tagWithPrefix, null)) {
            coreLogger.i(tagWithPrefix, message())
        }
    }

    open fun i(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.i(tagWithPrefix, e, msg)
    }

    open fun i(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.INFO, tagWithPrefix, e)) {
            coreLogger.i(tagWithPrefix, e, message())
        }
    }

    open fun w(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.w(tagWithPrefix, msg)
    }

    open fun w(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.WARN, tagWithPrefix, null)) {
            coreLogger.w(tagWithPrefix, message())
        }
    }

    open fun w(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.w(tagWithPrefix, e, msg)
    }

    open fun w(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.WARN, tagWithPrefix, e)) {
            coreLogger.w(tagWithPrefix, e, message())
        }
    }

    open fun e(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.e(tagWithPrefix, msg)
    }

    open fun e(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ERROR, tagWithPrefix, null)) {
            coreLogger.e(tagWithPrefix, message())
        }
    }

    open fun e(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.e(tagWithPrefix, e, msg)
    }

    open fun e(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ERROR, tagWithPrefix, e)) {
            coreLogger.e(tagWithPrefix, e, message())
        }
    }

    open fun wtf(message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.wtf(tagWithPrefix, msg)
    }

    /**
     * wtf maps to Level.ASSERT, the level also checked by the companion's wtf overloads.
     */
    open fun wtf(message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ASSERT, tagWithPrefix, null)) {
            coreLogger.wtf(tagWithPrefix, message())
        }
    }

    open fun wtf(e: Throwable?, message: String, vararg args: Any) {
        val msg = message.formatString(*args)
        coreLogger.wtf(tagWithPrefix, e, msg)
    }

    open fun wtf(e: Throwable?, message: () -> String) {
        if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ASSERT, tagWithPrefix, e)) {
            coreLogger.wtf(tagWithPrefix, e, message())
        }
    }

    companion object {

        /**
         * Keeps the application context, which the loggers read when they are constructed.
         */
        @JvmStatic
        fun initialize(context: Context) {
            // Only the application context is kept, so this static reference does not hold on to a
            // shorter-lived component such as an Activity.
            ContextHolder.applicationContext = context.applicationContext
        }

        const val DEFAULT_STACKTRACE_LOGGING_CALL_DEPTH = 2

        /**
         * Iteration walks a snapshot, so adding or removing a logger from another thread during a
         * log call cannot throw ConcurrentModificationException; loggers are called in the order
         * they were added.
         */
        private val loggerSet: MutableSet<AlfLogger> = CopyOnWriteArraySet()

        /**
         * All your logs will be prefixed by this tag. Null by default.
         */
        @JvmStatic
        var logTagPrefix: String? = null

        /**
         * default log tag whenever default constructor is used.
         */
        @JvmStatic
        var defaultLogTag: String = "Alf"
            set(value) {
                // The field is assigned only after validateTag returns, so a rejected value leaves
                // the previous default in place.
                LoggingUtils.validateTag(value)
                field = value
            }

        /**
         * Each method loops over the registered loggers in order; an exception thrown by one
         * logger ends the loop, and later loggers do not receive that message.
         */
        private val coreLogger: AlfLogger =
            object : AlfLogger {

                override fun v(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.v(tag, msg)
                    }
                }

                override fun v(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.v(tag, e, msg)
                    }
                }

                override fun d(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.d(tag, msg)
                    }
                }

                override fun d(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.d(tag, e, msg)
                    }
                }

                override fun i(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.i(tag, msg)
                    }
                }

                override fun i(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.i(tag, e, msg)
                    }
                }

                override fun w(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.w(tag, msg)
                    }
                }

                override fun w(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.w(tag, e, msg)
                    }
                }

                override fun e(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.e(tag, msg)
                    }
                }

                override fun e(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.e(tag, e, msg)
                    }
                }

                override fun wtf(tag: String, msg: String?) {
                    for (logger in loggerSet) {
                        logger.wtf(tag, msg)
                    }
                }

                override fun wtf(tag: String, e: Throwable?, msg: String?) {
                    for (logger in loggerSet) {
                        logger.wtf(tag, e, msg)
                    }
                }

                // With no loggers this returns false rather than the true that all would give for
                // an empty set.
                override fun isDebugFlagEnabled(): Boolean =
                    loggerSet.isNotEmpty() && loggerSet.all { it.isDebugFlagEnabled() }

                // Only loggers registered at this moment are changed; a logger added later keeps
                // its own flag.
                override fun setDebugFlagEnabled(enabled: Boolean) {
                    for (logger in loggerSet) {
                        logger.setDebugFlagEnabled(enabled)
                    }
                }

                // With no loggers this is false, so lambda messages are never built and the static
                // methods do nothing.
                override fun isGoingToLogMessage(messageLevel: AlfLogger.Level, tag: String, e: Throwable?): Boolean =
                    loggerSet.any { it.isGoingToLogMessage(messageLevel, tag, e) }
            }

        /**
         * The result is a copy, so changing it does not add or remove registrations, and it does
         * not keep the order in which loggers were added.
         */
        @JvmStatic
        fun getLoggers(): Set<AlfLogger> = HashSet(loggerSet)

        @JvmStatic
        fun setEnableLoggingCallInfo(enableLoggingCallInfo: Boolean) {
            // The Companion qualifier is needed because the parameter has the same name as the
            // property.
            Companion.enableLoggingCallInfo = enableLoggingCallInfo
        }

        private var enableLoggingCallInfo = false

        @JvmStatic
        fun addLogger(logger: AlfLogger) {
            // Registering coreLogger would make each forwarded call reach coreLogger again and
            // recurse without end.
            if (logger === coreLogger) {
                throw IllegalArgumentException("Cannot add coreLogger into itself.")
            }

            // Only one logger per concrete class: a second instance of the same class is rejected
            // even if it is a different object, while a subclass and its superclass count as
            // different classes.
            if (loggerSet.any { it::class.java == logger::class.java }) {
                throw IllegalArgumentException("Must not contain more than one logger of the same class!")
            }
            loggerSet.add(logger)
        }

        @JvmStatic
        fun removeLogger(logger: AlfLogger?) {
            // remove returns false for null or for a logger that was never added, and either case
            // throws.
            if (!loggerSet.remove(logger)) {
                throw IllegalArgumentException("Cannot removeLogger tree which was not added: $logger")
            }
        }

        @JvmStatic
        fun removeAllLoggers() {
            loggerSet.clear()
        }

        private fun getTagWithPrefix(localTag: String?): String {
            // A null tag falls back to the current defaultLogTag, so with prefix "App-" and the
            // default tag the result is "App-Alf".
            var resultTag = localTag ?: defaultLogTag
            if (logTagPrefix != null) {
                resultTag = logTagPrefix + resultTag
            }
            return resultTag
        }

        /**
         * These static methods send msg as given, with no formatting and no call info, and take
         * the throwable last, while coreLogger takes it before the message.
         */
        @IntegrationSupportApi
        fun v(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.VERBOSE, tagWithPrefix, null)) {
                coreLogger.v(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun v(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.VERBOSE, tagWithPrefix, e)) {
                coreLogger.v(tagWithPrefix, e, msg)
            }
        }

        @IntegrationSupportApi
        fun d(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.DEBUG, tagWithPrefix, null)) {
                coreLogger.d(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun d(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.DEBUG, tagWithPrefix, e)) {
                coreLogger.d(tagWithPrefix, e, msg)
            }
        }

        @IntegrationSupportApi
        fun i(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.INFO, tagWithPrefix, null)) {
                coreLogger.i(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun i(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.INFO, tagWithPrefix, e)) {
                coreLogger.i(tagWithPrefix, e, msg)
            }
        }

        @IntegrationSupportApi
        fun w(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.WARN, tagWithPrefix, null)) {
                coreLogger.w(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun w(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.WARN, tagWithPrefix, e)) {
                coreLogger.w(tagWithPrefix, e, msg)
            }
        }

        /**
         * Logs only the throwable; the message passed on is null.
         */
        @IntegrationSupportApi
        fun w(tag: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.WARN, tagWithPrefix, e)) {
                coreLogger.w(tagWithPrefix, e, null)
            }
        }

        @IntegrationSupportApi
        fun e(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ERROR, tagWithPrefix, null)) {
                coreLogger.e(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun e(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ERROR, tagWithPrefix, e)) {
                coreLogger.e(tagWithPrefix, e, msg)
            }
        }

        @IntegrationSupportApi
        fun wtf(tag: String?, msg: String?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ASSERT, tagWithPrefix, null)) {
                coreLogger.wtf(tagWithPrefix, msg)
            }
        }

        @IntegrationSupportApi
        fun wtf(tag: String?, msg: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ASSERT, tagWithPrefix, e)) {
                coreLogger.wtf(tagWithPrefix, e, msg)
            }
        }

        /**
         * Same as the throwable-only warning above, but at the ASSERT level through wtf.
         */
        @IntegrationSupportApi
        fun wtf(tag: String?, e: Throwable?) {
            val tagWithPrefix = getTagWithPrefix(tag)
            if (coreLogger.isGoingToLogMessage(AlfLogger.Level.ASSERT, tagWithPrefix, e)) {
                coreLogger.wtf(tagWithPrefix, e, null)
            }
        }
    }
}
