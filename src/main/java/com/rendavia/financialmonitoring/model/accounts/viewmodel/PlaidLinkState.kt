/*
 * Models each stage of a Plaid Link flow as one sealed state that carries only its own data, so a
 * `when` over PlaidLinkState can cover every case.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import com.rendavia.financialmonitoring.network.client.member.generated.model.Connection
import com.rendavia.financialmonitoring.network.client.member.generated.model.MetaInfo

sealed class PlaidLinkState {
    data object Idle : PlaidLinkState()
    data object Loading : PlaidLinkState()
    data class Ready(val linkToken: String) : PlaidLinkState()
    data class ExchangeTokenLoading(val metaInfo: MetaInfo) : PlaidLinkState()
    data class SetupComplete(val connections: Connection) : PlaidLinkState()
    data object Cancelled : PlaidLinkState()
    data class Error(val message: String) : PlaidLinkState()
    /**
     * Metadata is nullable, so an exit can be reported with just a reason.
     */
    data class Exit(val reason: String, val metadata: LinkExitMetadata?) : PlaidLinkState()
}
