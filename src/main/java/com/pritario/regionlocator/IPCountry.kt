/*
 * Asks a backend for the caller's country with a Volley GET and suspends until an answer, an error
 * or cancellation. The queue is started for each call and stopped on every outcome.
 */
package com.pritario.regionlocator

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Provides country provided by a backend service based on requester's IP address.
 */
internal class IPCountry(
    private val host: String,
    private val userAgent: String,
    private val requestQueue: RequestQueue,
    private val timeoutInMs: Int = 10_000,
) : CountryProvider {

    /**
     * Resumes with the response's country code, or with an empty string on any request error, so
     * callers get no exception from the request itself.
     */
    override suspend fun getCountry() = suspendCancellableCoroutine<String> { continuation ->
        val request = GsonRequest(
            method = Request.Method.GET,
            url = "$host/api/v2/GeoLocation",
            headers = mapOf("X-NLOK-USER-AGENT" to userAgent),
            requestBody = null,
            clazz = CountryEmbargoInfo::class.java,
            timeOutMs = timeoutInMs,
            listener = Response.Listener {
                SymLog.d("RegionLocator", "IPCountry $it")
                requestQueue.stop()
                continuation.resume(it.countryCode)
            },
            errorListener = Response.ErrorListener {
                SymLog.e("RegionLocator", "IPCountry $it")
                requestQueue.stop()
                continuation.resume("")
            })
        requestQueue.start()
        requestQueue.add(request)
        // Cancelling the coroutine cancels the pending request and stops the queue this call
        // started.
        continuation.invokeOnCancellation {
            request.cancel()
            requestQueue.stop()
        }
    }
}
