/*
 * Sends log messages to an Alf instance for this tag when Alf has at least one registered logger,
 * and otherwise to android.util.Log under the same tag. Each method repeats this branch for one
 * level. The check runs again on every call, so loggers registered later change where messages go.
 * In the fallback branch, a RuntimeException thrown by Log is dropped and does not reach the
 * caller.
 */
package com.rendavia.itps.networking.logger

import android.util.Log
import com.avast.android.logging.Alf

class Logger(private val tag: String) {
    private val alf: Alf = Alf(tag)

    /**
     * Check if any loggers are registered
     */
    private val hasLogger: Boolean
        get() = Alf.getLoggers().isNotEmpty()

    fun v(message: String) {
        if (this.hasLogger) {
            this.alf.v(message)
        } else {
            try {
                Log.v(tag, message)
            } catch (ignored: RuntimeException) {
            }
        }
    }

    /**
     * The lambda goes to Alf unevaluated, so in that branch whether and when it runs is left to
     * Alf.
     */
    fun v(message: () -> String) {
        if (this.hasLogger) {
            this.alf.v(message)
        } else {
            try {
                // The message is built only here, when no Alf logger is registered.
                Log.v(tag, message())
            } catch (ignored: RuntimeException) {
            }
        }
    }

    fun d(message: String) {
        if (this.hasLogger) {
            this.alf.d(message)
        } else {
            try {
                Log.d(tag, message)
            } catch (ignored: RuntimeException) {
            }
        }
    }

    fun i(message: String) {
        if (this.hasLogger) {
            this.alf.i(message)
        } else {
            try {
                Log.i(tag, message)
            } catch (ignored: RuntimeException) {
            }
        }
    }

    fun w(message: String) {
        if (this.hasLogger) {
            this.alf.w(message)
        } else {
            try {
                Log.w(tag, message)
            } catch (ignored: RuntimeException) {
            }
        }
    }

    fun e(message: String) {
        if (this.hasLogger) {
            this.alf.e(message)
        } else {
            try {
                Log.e(tag, message)
            } catch (ignored: RuntimeException) {
            }
        }
    }

    /**
     * Without an Alf logger, only throwable.toString() is appended after a newline, so the class
     * name and message are logged but the stack trace is not.
     */
    fun e(throwable: Throwable, message: String) {
        if (this.hasLogger) {
            this.alf.e(throwable, message)
        } else {
            try {
                Log.e(tag, message + "\n" + throwable.toString())
            } catch (ignored: RuntimeException) {
            }
        }
    }
}
