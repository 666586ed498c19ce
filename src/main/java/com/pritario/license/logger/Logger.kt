/*
 * Each level method forwards the message to an Alf logger for the tag, or, if no Alf logger was
 * registered when this instance was built, prints it to stdout. The fallback line holds time, tag
 * and thread id, but not the level.
 */
package com.pritario.license.logger

import android.annotation.SuppressLint
import com.avast.android.logging.Alf
import java.text.SimpleDateFormat
import java.util.Date

class Logger(private val tag: String) {

    /**
     * hasLogger is checked once here, so Alf loggers registered later are ignored by this
     * instance.
     */
    private val alf = Alf(tag)

    // Falls back to stdout when no Alf logger is registered.
    private val hasLogger = Alf.getLoggers().isNotEmpty()


    fun v(message : String) {
        if (hasLogger) {
            alf.v(message)
        } else {
            log(message)
        }
    }

    fun d(message : String) {
        if (hasLogger) {
            alf.d(message)
        } else {
            log(message)
        }
    }

    fun i(message : String) {
        if (hasLogger) {
            alf.i(message)
        } else {
            log(message)
        }
    }

    fun w(message : String) {
        if (hasLogger) {
            alf.w(message)
        } else {
            log(message)
        }
    }

    fun e(message : String) {
        if (hasLogger) {
            alf.e(message)
        } else {
            log(message)
        }
    }

    private val threadId : Long get() = Thread.currentThread().id

    /**
     * A new formatter is built on each read; with the pattern HH:mm:ss.SSS, output looks like
     * 14:03:07.250.
     */
    @get:SuppressLint("SimpleDateFormat")
    private val time get() = SimpleDateFormat("HH:mm:ss.SSS").format(Date())

    /**
     * Prints a line such as "14:03:07.250 Billing 1 started".
     */
    private fun log(message : String) {
        println("$time $tag $threadId $message")
    }

}
