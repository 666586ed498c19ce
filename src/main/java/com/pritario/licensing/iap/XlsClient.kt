/*
 * Runs product-detail queries against a licensing service as suspending calls on a Volley request
 * queue. queryProducts builds a request body, starts the queue, enqueues the request and suspends
 * until one of two listeners resumes the coroutine. ResponseListener resumes with the returned
 * products. ErrorListener resumes with an empty success when the error carries certain detailed
 * statuses, and with an Error otherwise. Cancelling the coroutine, or calling close, stops the
 * queue.
 */
package com.pritario.licensing.iap

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.lanretro.nlt.PurchaseReceipt
import com.lanretro.symlog.Logger
import java.io.Closeable
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class XlsClient(
    private val applicationId: String,
    private val userAgent: String,
    private val isoCountry: String,
    private val endpointId: String,
    private val tenantId: String,
    private val requestQueue: RequestQueue,
    private val host: String = DEFAULT_HOST
) : Closeable {

    companion object {
        const val DEFAULT_HOST = "https://xls.example"
        private const val TAG = "licensing"
    }

    override fun close() {
        requestQueue.stop()
    }

    suspend fun queryProducts(
        action: XlsAction,
        psn: String? = null,
        inAppProductId: String? = null,
        receipts: List<PurchaseReceipt>? = null
    ) = suspendCancellableCoroutine<ProductQueryResult> { cont ->
        Logger.i(TAG, "queryProductDetails: action=$action country=$isoCountry")
        val responseListener = ResponseListener(cont)
        val errorListener = ErrorListener(cont)
        val gson = Gson()
        val body = ProductRequest.Body(
            applicationId, action.id, isoCountry.uppercase(Locale.US), psn, receipts?.let { gson.toJson(it) }, inAppProductId
        )
        Logger.d(TAG, "queryProductDetails: $body")
        val request = ProductRequest(
            gson, host, body, userAgent, endpointId, tenantId, responseListener, errorListener
        )
        // Server errors are retried under the default policy before ErrorListener is reached.
        request.setShouldRetryServerErrors(true)
        request.retryPolicy = RetryPolicyFactory.default()
        // The queue is started on every call because close and cancellation both stop it.
        requestQueue.start()
        requestQueue.add(request)
        // Cancelling drops this request and also stops the whole queue, which halts any other
        // requests on it until the next call starts it again.
        cont.invokeOnCancellation {
            Logger.d(TAG, "queryProductDetails invokeOnCancellation")
            request.cancel()
            requestQueue.stop()
        }
    }

    private class ResponseListener(private val continuation: CancellableContinuation<ProductQueryResult>) :
        Response.Listener<Any?> {
        /**
         * The cast relies on ProductRequest delivering its parsed result as a list of XlsProduct.
         */
        override fun onResponse(@Suppress("UNCHECKED_CAST") products: Any?) = deliver(products as List<XlsProduct>)

        private fun deliver(products: List<XlsProduct>) {
            Logger.d(TAG, "response XlsProducts=${products.size}")
            for (item in products) {
                Logger.d(TAG, "response $item")
            }
            continuation.resume(ProductQueryResult.Success(products))
        }
    }

    private class ErrorListener(private val continuation: CancellableContinuation<ProductQueryResult>) :
        com.android.volley.Response.ErrorListener {
        override fun onErrorResponse(e: VolleyError) {
            val response = e.networkResponse
            val statusCode = response?.statusCode
            val headers = response?.headers
            Logger.e(TAG, "error volleyError=$e $statusCode headers=$headers")
            // Detailed statuses are read from the error so that some failures can be reported as
            // success.
            val detailedStatuses = DashboardTile.parseStatuses(e)
            // Products handled by the eStore or SOS are reported as a success without products
            val returnValue = detailedStatuses.any {
                it == XlsDetailedStatus.PRODUCT_MANAGED_BY_ESTORE || it == XlsDetailedStatus.SOS_PRODUCT
            }
            continuation.resume(if (returnValue) ProductQueryResult.Success() else ProductQueryResult.Error(e))
        }
    }
}
