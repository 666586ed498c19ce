/*
 * Clears provider data, then the access token; any failure is rethrown wrapped with its cause, and
 * a data failure skips token clearing.
 */
package com.rendavia.financialmonitoring

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.network.client.TokenProvider

object FinancialMonitoringModel {
    suspend fun clearUserData() {
        try {
            Provider.instance.clearData()

            TokenProvider.clearAccessToken()
        } catch(e: Exception) {
            throw Exception("FinancialMonitoringModel: Failed to clear user data", e)
        }
    }
}
