/*
 * Fetches access tokens from three sources and reports each outcome as a GetTokenResult, and
 * stores or removes the token pair kept under NAG_TOKEN_TYPE. getNagToken and getNslToken turn
 * callback APIs into suspend calls with suspendCoroutine: an invalid token sets isTokenExpired, a
 * failure sets isNetworkError, and a success fills accessToken. persistNagToken writes under the
 * same type key that getNagToken reads and clear removes. Every collaborator is looked up through
 * ProviderImp.instance at call time, so replacing that instance changes what these methods use.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NagTokenHelper(private val context: Context) {
    companion object {
        /**
         * Storage key for the token pair. persistNagToken, getNagToken and clear must all pass the
         * same value or they touch different entries.
         */
        private const val NAG_TOKEN_TYPE = "com.pritario.nag_client"

        // refresh token life time: 21 days
        private const val NAG_REFRESH_TOKEN_LIFE_TIME = (86400000L * 21)
    }

    /**
     * Only accessToken is filled from the client. Neither flag is ever set here, so callers cannot
     * use the flags to detect a failure on this path.
     */
    suspend fun getSersToken(): GetTokenResult {
        val oxygenClient = ProviderImp.instance.getOxygenClient()
        return GetTokenResult(
            accessToken = oxygenClient.getSersAccessToken()
        )
    }

    suspend fun getNagToken(): GetTokenResult {
        // The coroutine stays suspended until one callback resumes it, and it never resumes if no
        // callback fires. Each callback resumes exactly once, because a second resume of the same
        // continuation throws IllegalStateException.
        return suspendCoroutine { continuation ->
            ProviderImp.instance.getOidcTokens(context).getAccessToken(NAG_TOKEN_TYPE, null,
                object : OidcTokens.AccessTokenCallback {
                    override fun onOidcAccessTokenInvalid() {
                        continuation.resume(
                            GetTokenResult(
                                isTokenExpired = true
                            )
                        )
                    }

                    override fun onOidcAccessTokenSuccess(tokenValue: String) {
                        continuation.resume(GetTokenResult(accessToken = tokenValue))
                    }

                    override fun onOidcAccessTokenFailure() {
                        continuation.resume(
                            GetTokenResult(
                                isNetworkError = true
                            )
                        )
                    }

                })
        }
    }

    suspend fun getNslToken(): GetTokenResult {
        // Same outcome-to-flag mapping as getNagToken, but the token comes from the account
        // manager and no token type is passed.
        return suspendCoroutine {
            ProviderImp.instance.getAccountManager().getAccessToken(null,
                object : OidcTokens.AccessTokenCallback {
                    override fun onOidcAccessTokenInvalid() {
                        it.resume(
                            GetTokenResult(
                                isTokenExpired = true
                            )
                        )
                    }

                    override fun onOidcAccessTokenSuccess(tokenValue: String) {
                        it.resume(GetTokenResult(accessToken = tokenValue))
                    }

                    override fun onOidcAccessTokenFailure() {
                        it.resume(
                            GetTokenResult(
                                isNetworkError = true
                            )
                        )
                    }

                })
        }
    }

    /**
     * Stores the bind response's refresh and access tokens under NAG_TOKEN_TYPE. The entry carries
     * the refresh lifetime, the authority, the machine id and the user agent, so a later
     * getNagToken can return or renew it.
     */
    fun persistNagToken(authentication: BindResponse.Authentication) {
        val accessToken = authentication.accessToken
        val refreshToken = authentication.refreshToken
        ProviderImp.instance.getOidcTokens(context).add(
            NAG_TOKEN_TYPE,
            OidcTokenInfo("", refreshToken, accessToken, ""),
            NAG_REFRESH_TOKEN_LIFE_TIME,
            authentication.authority,
            MachineIdentifier.getInstance().mid,
            PropertyManager().userAgent
        )
    }

    fun clear() {
        ProviderImp.instance.getOidcTokens(context).remove(NAG_TOKEN_TYPE)
    }

    /**
     * The methods here set at most one flag per result. isTokenExpired means the stored token was
     * rejected, while isNetworkError means fetching it failed.
     */
    data class GetTokenResult(
        val accessToken: String = "",
        val isNetworkError: Boolean = false,
        val isTokenExpired: Boolean = false
    )

}
