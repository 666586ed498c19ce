/*
 * Holds the data cached for a new account activation prompt, including the first transaction
 * provider's id.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation

import com.rendavia.itps.networking.api.models.TransactionProvider

data class NewAccountActivationCachedData(
    val alertId: String,
    val creditorName: String,
    val transactionProviders: List<TransactionProvider>,
    val providerCount: Int
) {
    /**
     * Null when transactionProviders is empty.
     */
    val firstProviderId: Int?
        get() = transactionProviders.firstOrNull()?.providerId
}
