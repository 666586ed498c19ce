/*
 * Reduces each incoming account list to its single pair; any other size throws, and the exception
 * leaves emit and ends the upstream collection.
 */
package com.weldera.memberapp.ui.main

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import kotlinx.coroutines.flow.FlowCollector

class SingleAccountPairCollector(
    private val collector: FlowCollector<Pair<Account, OidcTokenInfo>>
) : FlowCollector<List<Pair<Account, OidcTokenInfo>>> {
    // Only a result with exactly one account is passed on.
    override suspend fun emit(value: List<Pair<Account, OidcTokenInfo>>) {
        // Example: a list of 0 or 2 pairs throws, while a list of 1 pair emits that pair.
        if (value.size != 1) {
            throw Exception()
        } else {
            collector.emit(value.first())
        }
    }
}
