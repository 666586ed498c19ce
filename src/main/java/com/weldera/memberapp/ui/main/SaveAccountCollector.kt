/*
 * Flow collector that saves each incoming account and token pair through the activity's account
 * manager and forwards whatever saveAccount returns downstream, so each pair is saved once, in
 * arrival order.
 */
package com.weldera.memberapp.ui.main

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import kotlinx.coroutines.flow.FlowCollector

class SaveAccountCollector(
    private val collector: FlowCollector<Any>,
    private val activity: MainActivity
) : FlowCollector<Pair<Account, OidcTokenInfo>> {
    override suspend fun emit(saveAccountInfo: Pair<Account, OidcTokenInfo>) {
        collector.emit(
            activity.accountManager.saveAccount(saveAccountInfo.first, saveAccountInfo.second)
        )
    }
}
