/*
 * Makes a CallTransport for one call from an access token, video and speaker settings given as
 * Int, a listener, token fetcher and logger.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

import android.content.Context
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

interface CallTransportFactory {
    fun createCallTransport(
        context: Context,
        accessToken: String?,
        videoEnabled: Int,
        speakerOn: Int,
        listener: CallTransportListener,
        tokenFetcher: CallAccessTokenFetcher,
        logger: Logger
    ): CallTransport

    val transportType: String

    val transportVersion: String
}
