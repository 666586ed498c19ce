/*
 * A failure listener that ignores every request and throwable it receives.
 */
package co.lorbemex.android.api.lib

class NoOpFailureListener : Function2<HttpRequest, Throwable, Unit> {
  override fun invoke(request: HttpRequest, throwable: Throwable) {}
}
