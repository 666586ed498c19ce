package co.lorbemex.android.commons.util

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread

/**
 * Utils for running on the main UI thread.
 */
object MainLooper {
    /**
     * Post the runnable on the main looper. If the current thread is already
     * main thread, [Runnable.run] will be invoked instantly.
     *
     * @param runnable the task to run on the main thread
     */
    @JvmStatic
    @AnyThread
    fun post(runnable: Runnable) {
        val looper: Looper = Looper.getMainLooper()
        // On the main thread the runnable runs before post returns, ahead of messages already
        // queued.
        if (Looper.myLooper() === looper) {
            runnable.run()
        } else {
            // From any other thread it is queued and runs later on the main thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post(runnable)
        }
    }

    /**
     * Post the runnable on the main looper. [Runnable.run] will be invoked after the
     * delay, even if the current thread is already the main thread.
     *
     * @param runnable the task to run on the main thread
     * @param delay delay in millisecond
     */
    @JvmStatic
    @AnyThread
    fun postDelayed(runnable: Runnable, delay: Long) {
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        // Always queued, even from the main thread. The delay is in milliseconds.
        handler.postDelayed(runnable, delay)
    }
}
