package co.lorbemex.android.internal

import android.app.Application
import co.lorbemex.android.libs.logger.Logger

/**
 * Logs an uncaught exception (and sends the queued remote logs) before handing it to the handler
 * that was installed before, which usually ends the process.
 */
internal class UjetUncaughtExceptionHandler(
    private val application: Application,
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.errorWithThrowable(throwable, "Uncaught exception in %s (%s)", thread.name, application.packageName)
        Logger.remoteLogger?.flush()
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
