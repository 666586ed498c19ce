/*
 * Exposes one RPC endpoint that hands the current account and its tokens to a caller. The service
 * takes its trusted public keys from AccountManagerConfig through Provider. It registers one
 * ApiHandler, whose getSSOAccount reads AccountManager's singleton state and replies with an
 * AccountAndTokenBundle as a JSON tree.
 */
package com.evtevo.authenticator.account

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.rpc.RpcService

internal class AccountApiService : RpcService() {
    override fun getApiHandlers(): List<Any> = mutableListOf(ApiHandler())

    override fun getTrustedPublicKeys(): List<ByteArray> {
        return Provider.get().getAccountManagerConfig(this).trustedPublicKeySet
    }

    @Suppress("UNUSED")
    internal class ApiHandler {
        @Api(name = API_GET_SSO_ACCOUNT)
        fun getSSOAccount(@Suppress("UNUSED_PARAMETER") args: JsonArray, apiResponse: ApiResponse) {
            val am = AccountManager.instance
            // Missing tokens become empty strings, so a receiver's isValid fails on the empty
            // refresh token rather than on null.
            val oidcTokenInfo = OidcTokenInfo(
                idToken = am.getIdToken() ?: "",
                refreshToken = am.getRefreshToken() ?: ""
            )
            val account = am.accountFlow.value
            LH.accountManager.d("AccountApiService accountGuid:${account?.accountGuid}")

            apiResponse.onResponse(
                0,
                Gson().toJsonTree(AccountAndTokenBundle(account, oidcTokenInfo)),
                true
            )
        }
    }

    companion object {
        const val API_GET_SSO_ACCOUNT = "getSSOAccount"
    }
}
