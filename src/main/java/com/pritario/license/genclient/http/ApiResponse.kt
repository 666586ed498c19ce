package com.pritario.license.genclient.http

/**
 * Each header name maps to all of its values. statusCode holds the raw HTTP code.
 */
abstract class ApiResponse<T> constructor(val responseType: ResponseType) {
    abstract val headers: Map<String, List<String>>
    abstract val statusCode: Int
}

/**
 * A 2xx reply. The decoders hand a blank or undecodable body over as null, which their callers
 * check before reading [data]; [cachedData] tells a reply served from the HTTP cache.
 */
@Suppress("UNCHECKED_CAST")
class Success<T>(
    data: T?,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
    val cachedData: Boolean = false,
) : ApiResponse<T>(ResponseType.Success) {
    val data: T = data as T
}

class Informational<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Informational)

class Redirection<T>(
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.Redirection)

/**
 * A 4xx reply; [body] is the server's raw text.
 */
class ClientError<T>(
    val body: String? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ClientError)

/**
 * A 5xx (or unknown) reply; [body] is the server's raw text.
 */
class ServerError<T>(
    val body: String? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf(),
) : ApiResponse<T>(ResponseType.ServerError)

/**
 * What one request sends: method, path below the host, headers and query parameters.
 */
data class RequestConfig(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val query: Map<String, List<String>> = mapOf(),
)
