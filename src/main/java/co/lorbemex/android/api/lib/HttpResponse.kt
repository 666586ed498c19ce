/*
 * Holds one response, made up of its status code, body stream and headers wrapped in HttpHeaders.
 */
package co.lorbemex.android.api.lib

import java.io.InputStream

class HttpResponse(statusCode: Int, inputStream: InputStream, headers: Map<String, List<String>>) {

    val statusCode = statusCode
    val inputStream = inputStream
    val headers = HttpHeaders(headers)
}
