/*
 * Applies log proxy settings from the auth response to the remote logger and flushes it, then
 * keeps the settings on Authenticator so they can be stored.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.libs.logger.Logger

internal class UpdateLogProxyAction(
    private val authenticator: Authenticator
) : (String, String) -> Unit {
    override fun invoke(proxyUrl: String, proxyAuthToken: String) {
        Logger.remoteLogger?.apply {
            this.proxyUrl = proxyUrl
            this.proxyAuthToken = proxyAuthToken
            flush()
        }

        authenticator.logProxyUrl = proxyUrl
        authenticator.logProxyAuthToken = proxyAuthToken
    }
}
