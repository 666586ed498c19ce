/*
 * Models the states of a credit monitoring alerts prompt: idle, loading, no data, a provider
 * count, or an error message.
 */
package com.pritario.feature.identity.data

sealed class CreditMonitoringAlertsPromptState {

    data object Idle : CreditMonitoringAlertsPromptState()

    data object Loading : CreditMonitoringAlertsPromptState()

    data object NoData : CreditMonitoringAlertsPromptState()

    data class DataAvailable(val providerCount: Int) : CreditMonitoringAlertsPromptState()

    data class Error(val message: String) : CreditMonitoringAlertsPromptState()

}
