package com.pritario.feature.licensing

import android.content.Context

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.takeWhile

/**
 * Subscribes to subscription changes and consent changes.
 * While onboarding is not required and the LSA is not accepted yet, auto-accepts the LSA.
 */
class EulaAutoAcceptHandler {

    /**
     * Returns at the first emission that needs no acceptance. If onboarding is required or the LSA
     * is already accepted at that point, it returns without accepting.
     */
    suspend fun autoAccept(context: Context) {
        val consentRepository = Provider.getConsentRepository(context)
        combine(
            Provider.getActiveStateFlow(context),
            consentRepository.getConsentFlow()
        ) { activeState, consentList ->
            val shouldAccept = !activeState.onboardingRequired() && !consentList.isLsaAccepted()
            if (shouldAccept) consentRepository.acceptLsa()
            shouldAccept
        // Stops collecting as soon as there is nothing to accept.
        }.takeWhile { it }.collect()
    }
}
