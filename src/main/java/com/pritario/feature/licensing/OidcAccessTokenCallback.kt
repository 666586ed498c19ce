/*
 * Feeds the outcome of an OidcTokens access token request into a producer channel: each callback
 * offers one string and then closes the channel.
 */
package com.pritario.feature.licensing

import com.evtevo.authenticator.oidctoken.OidcTokens
import kotlinx.coroutines.channels.ProducerScope

class OidcAccessTokenCallback(private val producer: ProducerScope<String>) :
    OidcTokens.AccessTokenCallback {
    override fun onOidcAccessTokenInvalid() {
        LH.lf.d("getOidcAccessToken: token is invalid")
        // The invalid and failure outcomes both send an empty string, so the value alone cannot
        // tell them apart.
        producer.trySend("")
        // Closing ends the stream, so a collector finishes instead of waiting for more values.
        producer.close()
    }

    override fun onOidcAccessTokenSuccess(accessToken: String) {
        LH.lf.d("getOidcAccessToken: access token success")
        producer.trySend(accessToken)
        producer.close()
    }

    override fun onOidcAccessTokenFailure() {
        LH.lf.d("getOidcAccessToken: access token failure")
        producer.trySend("")
        producer.close()
    }
}
