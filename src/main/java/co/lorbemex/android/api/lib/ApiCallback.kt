package co.lorbemex.android.api.lib

/**
 * Receives the outcome of an API request: the parsed response, or the failure that kept it from
 * completing.
 */
interface ApiCallback<T> {
    fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>)

    fun onFailure(httpRequest: HttpRequest, throwable: Throwable)
}
