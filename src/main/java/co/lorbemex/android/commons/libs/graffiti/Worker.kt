/*
 * Queues image jobs and runs them on a fixed thread pool of half the available processors, with at
 * least one thread. Each job taken from the queue is first looked up in the shared memory cache,
 * and a hit is delivered on the main looper. A miss goes to DoJob, which tries the loaders,
 * decodes and rounds the image, reports on the main looper and passes the bitmap to each of the
 * job's caches. Access to the queue goes through the jobs lock, and every delivery or finished run
 * calls next() to start another job.
 */
package co.lorbemex.android.commons.libs.graffiti

import android.graphics.Bitmap
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCache
import co.lorbemex.android.commons.util.MainLooper
import java.util.LinkedList
import java.util.concurrent.Executors

object Worker {
    private val jobs = LinkedList<Job>()
    private val processors = Runtime.getRuntime().availableProcessors()
    /**
     * With 8 processors the pool has 4 threads, and with 1 or 2 processors it has 1.
     */
    private val executorService = Executors.newFixedThreadPool(if (processors > 1) (processors / 2) else 1)
    private class DoJob(private val job: Job) : Runnable {
        override fun run() {
            try {
                // A job without a cache key is dropped with no callback, but finally still calls
                // next().
                val cacheKey = job.cacheKey ?: return
                var bitmap = BitmapMemCache.getCache(cacheKey)
                if (bitmap != null) {
                    notifyOnReady(bitmap)
                    return
                }
                bitmap = job.decoder?.let {
                    // The sequence is lazy, so loaders run in order and stop at the first non-null
                    // result.
                    job.imageLoaders.asSequence()
                        .mapNotNull { loader -> loader.load() }
                        .firstOrNull()
                }?.let {
                    job.decoder?.decode(it)
                } ?: run {
                    notifyOnFailed()
                    return
                }

                // Without a rounded bitmap the decoded one is still cached, but no callback fires
                bitmap = job.decoder?.getRoundedCornerBitmap(bitmap, job.radius)?.apply {
                    notifyOnReady(this)
                } ?: bitmap

                job.bitmapCaches.forEach { cache ->
                    try {
                        // A failing cache is logged and skipped, so the remaining caches still
                        // receive the bitmap.
                        cache.cache(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                notifyOnFailed()
            } finally {
                next()
            }
        }

        private fun notifyOnReady(bitmap: Bitmap) = MainLooper.post {
            job.callback?.onReady(bitmap)
            next()
        }

        private fun notifyOnFailed() = MainLooper.post {
            job.callback?.onFailed()
            next()
        }
    }

    fun enqueue(job: Job) = synchronized(jobs) {
        jobs.add(job)
        doNext()
    }

    private fun next() = synchronized(jobs) { doNext() }

    private fun doNext() {
        if (jobs.isEmpty()) return
        val job = jobs.poll()
        job?.let {
            val cacheKey = it.cacheKey ?: return
            val cache = BitmapMemCache.getCache(cacheKey)
            if (cache != null) {
                MainLooper.post {
                    it.callback?.onReady(cache)
                    next()
                }
                return
            }

            executorService.execute(DoJob(it))
        }
    }
}
