/*
 * Requests the accounts for the logged-in member, sending the access token, member id and current
 * language code, and emits that single response to the collector.
 */
package com.pritario.feature.identity.data

import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.weldera.util.i18n.Language
import kotlinx.coroutines.flow.FlowCollector

class GetAccountsCollector(private val smmManager: SmmManager) {
    suspend operator fun invoke(collector: FlowCollector<SmmAccountsResponse>) {
        collector.emit(
            smmManager.itpsNetworking.getSmmAccounts(
                getAccessToken(),
                smmManager.memberManager.getLoggedInMemberId(),
                Language.getCode()
            )
        )
    }
}
