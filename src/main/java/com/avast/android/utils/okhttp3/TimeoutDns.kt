package com.avast.android.utils.okhttp3

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Dns

/**
 * A [Dns] that gives up on a lookup taking longer than [timeout] [unit] with an
 * [UnknownHostException], as OkHttp treats a failed lookup.
 */
class TimeoutDns(private val timeout: Long, private val unit: TimeUnit) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        val task = executor.submit<List<InetAddress>> { Dns.SYSTEM.lookup(hostname) }
        return try {
            task.get(timeout, unit)
        } catch (e: TimeoutException) {
            task.cancel(true)
            throw UnknownHostException("DNS lookup of $hostname timed out after $timeout $unit")
        } catch (e: ExecutionException) {
            throw e.cause as? UnknownHostException
                ?: UnknownHostException(hostname).apply { initCause(e.cause) }
        }
    }

    private companion object {
        val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "TimeoutDns").apply { isDaemon = true }
        }
    }
}
