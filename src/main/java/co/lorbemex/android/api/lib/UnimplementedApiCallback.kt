/*
 * An ApiCallback whose two methods both throw NullPointerException, so any response or failure
 * delivered to it throws on the delivering thread.
 */
package co.lorbemex.android.api.lib

class UnimplementedApiCallback : ApiCallback<Any?> {
  override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Any?>) {
    throw NullPointerException()
  }

  override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
    throw NullPointerException()
  }
}
