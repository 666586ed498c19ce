/*
 * Wraps AccountManager's callback-based access-token API as suspend functions and derives a
 * logged-in flag from the account flow. isUserLoggedInFlow requests a token for every account
 * emission, while isUserLoggedIn and getAccount read only the first value of their flows.
 */
package com.pritario.feature.privacymonitor

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.symlog.SymLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "PrivacyMonitorAccountManager"

// Logged in means an account is present and an access token can be obtained for it.
fun AccountManager.isUserLoggedInFlow(): Flow<Boolean> {
  // getAccessToken(null) resolves to the suspend extension below, so each emission waits for a
  // token, even when the account is null.
  return this.accountFlow
      .map { account ->
        val accessToken = this.getAccessToken(null)
        SymLog.d(
            TAG,
            "isUserLoggedInFlow ${account != null} ${accessToken != null} "
        )
        account != null &&
            accessToken != null
      }
}

suspend fun AccountManager.isUserLoggedIn(): Boolean {
  val isLoggedInFlow = isUserLoggedInFlow()
  return isLoggedInFlow.first()
}

suspend fun AccountManager.getAccount(): Account? {
  return this.accountFlow.first()
}

suspend fun AccountManager.getAccessToken(scope: String?): String? {

  // Exactly one callback is expected: a second resume throws IllegalStateException, and with no
  // callback the caller stays suspended, because suspendCoroutine ignores cancellation.
  return suspendCoroutine { continuation ->
    this.getAccessToken(
        scope,
        object : OidcTokens.AccessTokenCallback {

          override fun onOidcAccessTokenSuccess(accessToken: String) {
            SymLog.d(TAG, "Successfully get access token.")
            continuation.resume(accessToken)
          }

          // Invalid and failed tokens both resume with null, so callers cannot tell them apart.
          override fun onOidcAccessTokenInvalid() {
            SymLog.d(
                TAG, "onOidcAccessTokenInvalid()"
            )
            continuation.resume(null)
          }

          override fun onOidcAccessTokenFailure() {
            SymLog.d(
                TAG,
                "onOidcAccessTokenFailure()"
            )
            continuation.resume(null)
          }
        }
    )
  }
}
