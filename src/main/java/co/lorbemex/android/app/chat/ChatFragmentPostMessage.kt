/*
 * postMessage throws a NullPointerException on every call.
 */
package co.lorbemex.android.app.chat

internal suspend fun postMessage() {
    throw NullPointerException()
}
