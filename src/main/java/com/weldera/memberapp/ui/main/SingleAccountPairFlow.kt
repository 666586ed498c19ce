/*
 * Wraps the account list flow to emit one pair per list; every collect starts a new upstream
 * collection through a SingleAccountPairCollector, which fails on lists not of size one.
 */
package com.weldera.memberapp.ui.main

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleAccountPairFlow(@Suppress("LocalVariableName") private val _ssoAccountFlow: Flow<List<Pair<Account, OidcTokenInfo>>>) : Flow<Pair<Account, OidcTokenInfo>> {
    override suspend fun collect(collector: FlowCollector<Pair<Account, OidcTokenInfo>>) {
        _ssoAccountFlow.collect(SingleAccountPairCollector(collector))
    }
}
