/*
 * Turns a callback that delivers account and token pairs into a coroutine result by resuming the
 * held continuation with that list.
 */
package com.weldera.memberapp.ui.main

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CrossAppSsoResultHandler(
    private val continuation: Continuation<List<Pair<Account, OidcTokenInfo>>>
) : (List<Pair<Account, OidcTokenInfo>>) -> Unit {
    override fun invoke(accounts: List<Pair<Account, OidcTokenInfo>>) {
        // A continuation can be resumed only once, so this handler must be invoked at most once.
        continuation.resume(accounts)
    }
}
