package co.lorbemex.android.libs.logger

import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

object Helper {

    @JvmStatic
    fun stackTraceToString(e: Throwable?): String {
        if (e == null) return ""

        // If the given throwable or any of its causes is an UnknownHostException,
        // return an empty string instead of its stack trace
        var t: Throwable? = e
        // Walks the whole cause chain. Any UnknownHostException yields "" so offline failures log
        // no stack trace.
        while (t != null) {
            if (t is UnknownHostException) return ""
            t = t.cause
        }
        val result = StringWriter()
        val printWriter = PrintWriter(result)
        e.printStackTrace(printWriter)
        // Flush before reading so the buffered trace is in the StringWriter.
        printWriter.flush()
        return result.toString()
    }
}
