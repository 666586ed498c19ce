/*
 * Supplies a CallTransportFactory whose createCallTransport uses only the logger argument and
 * returns a new DefaultCallTransport on every call, so each caller gets a separate instance that
 * only logs.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

import android.content.Context

import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

internal object DefaultCallTransportFactory : CallTransportFactory {
    override val transportType = "default_call"
    override val transportVersion = "N/A"

    override fun createCallTransport(
        context: Context,
        callId: String?,
        contactId: Int,
        priority: Int,
        callTransportListener: CallTransportListener,
        callAccessTokenFetcher: CallAccessTokenFetcher,
        logger: Logger,
    ): DefaultCallTransport {
        // Context, callId, contactId, priority, listener and token fetcher are dropped here, so
        // this transport never calls back the listener.
        return DefaultCallTransport(logger)
    }
}
