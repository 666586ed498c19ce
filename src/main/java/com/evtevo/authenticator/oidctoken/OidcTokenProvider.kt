package com.evtevo.authenticator.oidctoken

import android.content.Context

/**
 * Loads the OIDC tokens stored on this device, for the receiver that upgrades them after an app
 * update.
 */
internal class OidcTokenProvider private constructor() {

    @Suppress("DEPRECATION")
    fun load(context: Context): StoredTokens {
        val oidcTokens = Provider.instance.getOidcTokens(context)
        return StoredTokens(oidcTokens, oidcTokens.allOidcInfo)
    }

    /**
     * The stored token information, keyed by token type (values are OidcInfo JSON).
     */
    class StoredTokens(private val oidcTokens: OidcTokens, val entries: Map<String, String>) {

        /**
         * Refreshes every stored token now, bypassing the cached access tokens.
         */
        fun upgrade() {
            for ((type, json) in entries) {
                val oidcInfo = OidcInfo.fromJson(json) ?: continue
                oidcTokens.refreshToken(type, oidcInfo, null, true, null)
            }
        }
    }

    companion object {
        private val INSTANCE = OidcTokenProvider()

        fun instance(): OidcTokenProvider = INSTANCE
    }
}
