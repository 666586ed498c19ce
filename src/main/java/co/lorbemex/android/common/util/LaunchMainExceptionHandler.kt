/*
 * Coroutine exception handler that only logs the failure's localized message at debug level.
 * Exceptions reaching it are therefore swallowed after logging. The caller supplies the context
 * key.
 */
package co.lorbemex.android.common.util

import co.lorbemex.android.libs.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LaunchMainExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.debug("Coroutine failed ${exception.localizedMessage}")
    }

}
