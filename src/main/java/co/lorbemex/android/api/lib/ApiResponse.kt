/*
 * Holds an HTTP response's status, raw body and headers plus either a parsed or a string body;
 * each constructor sets one and nulls the other.
 */
package co.lorbemex.android.api.lib

@Suppress("UNCHECKED_CAST")
class ApiResponse<out T> {
    val statusCode: Int
    val rawBody: String
    val parsedBody: T?
    val stringBody: String?
    val headers: HttpHeaders?

    constructor(statusCode: Int, rawBody: String, parsedBody: Any?, headers: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.parsedBody = parsedBody as T?
        this.stringBody = null
        this.headers = headers
    }

    /**
     * A String third argument selects this overload as more specific than Any?.
     */
    constructor(statusCode: Int, rawBody: String, stringBody: String?, headers: HttpHeaders?) {
        this.statusCode = statusCode
        this.rawBody = rawBody
        this.stringBody = stringBody
        this.parsedBody = null
        this.headers = headers
    }
}
