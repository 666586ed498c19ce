/*
 * Asks the networking client on smmManager for the onboarding status with the access token, then
 * emits that single response to the collector.
 */
package com.pritario.feature.identity.data

import com.rendavia.itps.networking.api.models.SmmOnboardingStatusResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckOnboardingCollector(private val smmManager: SmmManager) {
    suspend operator fun invoke(collector: FlowCollector<SmmOnboardingStatusResponse>) {
        collector.emit(
            smmManager.itpsNetworking.getSmmOnboardingStatus(
                getAccessToken()
            )
        )
    }
}
