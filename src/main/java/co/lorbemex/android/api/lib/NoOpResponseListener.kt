/*
 * A response listener that ignores every request and response it receives.
 */
package co.lorbemex.android.api.lib

class NoOpResponseListener : Function2<HttpRequest, ApiResponse<*>, Unit> {
  override fun invoke(request: HttpRequest, response: ApiResponse<*>) {}
}
