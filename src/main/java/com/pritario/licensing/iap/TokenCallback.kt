/*
 * Adapts the access-token callback to a producer channel. Every outcome sends exactly one value,
 * either the token or an empty string for invalid and failed requests, and then closes the
 * channel, which ends getOidcAccessToken's flow.
 */
package com.pritario.licensing.iap

import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.symlog.Logger
import kotlinx.coroutines.channels.ProducerScope

class TokenCallback(private val producer: ProducerScope<String>) : OidcTokens.AccessTokenCallback {

    override fun onOidcAccessTokenInvalid() {
        Logger.info("licensing", "getOidcAccessToken: token is invalid")
        producer.trySend("")
        producer.close()
    }

    override fun onOidcAccessTokenFailure() {
        Logger.info("licensing", "getOidcAccessToken: access token failure")
        producer.trySend("")
        producer.close()
    }

    override fun onOidcAccessTokenSuccess(accessToken: String) {
        Logger.info("licensing", "getOidcAccessToken: access token success")
        producer.trySend(accessToken)
        producer.close()
    }
}
