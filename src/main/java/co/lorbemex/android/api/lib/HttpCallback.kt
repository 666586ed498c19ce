package co.lorbemex.android.api.lib

import java.io.IOException

/**
 * Receives the raw outcome of one HTTP exchange.
 */
interface HttpCallback {
    fun onFailure(httpRequest: HttpRequest, exception: IOException)

    fun onResponse(httpRequest: HttpRequest, response: HttpResponse)
}
