/*
 * Holds the member's consent as a StateFlow, with a suspending fetch and an update.
 */
package com.rendavia.marketplace.creditcard.repository

import kotlinx.coroutines.flow.StateFlow

interface IConsentRepository {
    val consent: StateFlow<Consent?>
    suspend fun getConsentStatus(): Consent?

    suspend fun updateConsent(isAccepted: Boolean)
}
