/*
 * Holds three executors: the main thread via a main-looper Handler, three network threads, and one
 * background thread that runs tasks in submission order. instance holds a shared copy and is null
 * until assigned.
 */
package co.lorbemex.android.clean.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The SDK's thread pools: the main thread, network calls, and other background work.
 */
class AppExecutors(
    val mainThread: Executor = MainThreadExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(3),
    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
) {
    fun networkIO(): Executor = networkIO

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posts even when called from the main thread, so the command runs on a later loop
            // turn.
            handler.post(command)
        }
    }

    companion object {
        @JvmStatic
        var instance: AppExecutors? = null
    }
}
