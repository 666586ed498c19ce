package com.lanretro.nlt.internal.cloudconnect

import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits exactly one value and completes: the token on success, or an empty string on failure or an
 * invalid token.
 */
fun AccountManager.queryAccountAccessToken(): Flow<String> = callbackFlow {

    val propertyManager = PropertyManager()
    val uri = propertyManager.getProperty("cas.rest.uri.hostname") +
            "/sso/oidc1/token/.well-known/openid-configuration"

    this@queryAccountAccessToken.queryAccountAccessToken(
        uri,
        null,
        object : OidcTokens.AccessTokenCallback {
            override fun onOidcAccessTokenSuccess(accessToken: String) {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken success")
                trySend(accessToken)
                close()
            }

            override fun onOidcAccessTokenFailure() {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken: access token failure")
                trySend("")
                close()
            }

            override fun onOidcAccessTokenInvalid() {
                SymLog.d("auth.AccountManager", "queryAccountAccessToken: token is invalid")
                trySend("")
                close()
            }

        }
    )

    // Suspends until a callback calls close(); callbackFlow throws if the block returns without
    // it.
    awaitClose()
}
