/*
 * Emits, as a single list value, the account and token pairs returned by the activity's
 * crossAppSSOAccountFlow call.
 */
package com.weldera.memberapp.ui.main

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Pair<Account, OidcTokenInfo>>>.emitSsoAccounts(
    activity: MainActivity
) {
    emit(activity.crossAppSSOAccountFlow())
}
