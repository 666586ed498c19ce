/*
 * A private HttpCallback whose failure and response handlers both throw NullPointerException as
 * soon as they are called.
 */
package co.lorbemex.android.api.lib

import java.io.IOException

private class HttpProcessorCallback : HttpCallback {
    override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
        throw NullPointerException()
    }

    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
        throw NullPointerException()
    }
}
