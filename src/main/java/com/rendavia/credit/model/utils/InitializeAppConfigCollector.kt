/*
 * Stores each emitted app config result in CreditProductFeatureHelper._appConfig: the config on
 * success, null on error. Each later emission overwrites the earlier one, so the latest wins.
 */
package com.rendavia.credit.model.utils

import com.rendavia.itps.networking.api.models.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal object InitializeAppConfigCollector : FlowCollector<CreditResult<AppConfig>> {
    override suspend fun emit(value: CreditResult<AppConfig>) {
        when (value) {
            is CreditResult.Success -> {
                CreditProductFeatureHelper._appConfig.value = value.data
            }
            is CreditResult.Error -> {
                CreditProductFeatureHelper._appConfig.value = null
            }
        }
    }
}
