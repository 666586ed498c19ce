/*
 * Lets any object write log entries tagged with its runtime class's simple name, optionally joined
 * with an extra tag. Every entry point funnels into baseLog, which builds the tag and picks the
 * level. The message-plus-throwable logE writes two separate error entries, first the message and
 * then the stack trace. baseLog passes only ERROR entries on to the Helpshift Log; debug, info and
 * warn calls still build a tag but are then discarded.
 */
package com.weldera.memberapp.utility.log

import com.helpshift.support.Log
import org.apache.commons.lang3.exception.ExceptionUtils

@JvmOverloads
fun Any.logD(message: String, additionalTag: String? = null) {
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.DEBUG, message, additionalTag)
}

@JvmOverloads
fun Any.logI(message: String, additionalTag: String? = null) {
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.INFO, message, additionalTag)
}

@JvmOverloads
fun Any.logW(message: String, additionalTag: String? = null) {
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.WARN, message, additionalTag)
}

@JvmOverloads
fun Any.logE(message: String, additionalTag: String? = null) {
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.ERROR, message, additionalTag)
}

@JvmOverloads
fun Any.logE(throwable: Throwable?, additionalTag: String? = null) {
  // A null throwable logs a fixed placeholder instead of a stack trace, so the call never fails on
  // null.
  val stackTrace: String = if (throwable == null) {
    "*NULL THROWABLE*"
  } else {
    ExceptionUtils.getStackTrace(throwable)
  }
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.ERROR, stackTrace, additionalTag)
}

@JvmOverloads
fun Any.logE(message: String, throwable: Throwable?, additionalTag: String? = null) {
  val clazz = this.javaClass.simpleName
  baseLog(clazz, LogLevel.ERROR, message, additionalTag)

  val stackTrace: String = if (throwable == null) {
    "*NULL THROWABLE*"
  } else {
    ExceptionUtils.getStackTrace(throwable)
  }
  baseLog(clazz, LogLevel.ERROR, stackTrace, additionalTag)
}

fun baseLog(clazz: String, level: LogLevel, message: String, additionalTag: String? = null) {
  // For clazz "MainActivity" and additionalTag "net" this gives "[MainActivity, net]"; with a null
  // tag it gives "[MainActivity]".
  val fullTag = StringBuilder()
      .append("[").append(clazz)
      .apply {
        if (additionalTag != null) {
          append(", ").append(additionalTag)
        }
      }
      .append("]").toString()

  // Only errors are written out; the other levels are dropped.
  when (level) {
    LogLevel.ERROR -> Log.e(fullTag, message)
    else -> {}
  }
}
