package co.lorbemex.android.api.lib

/**
 * This class provides empty implementations of the methods from
 * [ApiCallback]. Any custom listener that cares only about
 * some events need only override those.
 */
open class EmptyApiCallback<T> : ApiCallback<T> {
    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>) {}

    /**
     * onFailure is final and empty, so subclasses can only react to responses.
     */
    final override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {}
}
