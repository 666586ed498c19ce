/*
 * Collects each app config value into the view model's _appConfig state, so every new emission
 * replaces the previous config.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.itps.networking.api.models.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class AppConfigCollector(
    private val viewModel: ReimagineMenuViewModel,
) : FlowCollector<AppConfig> {
    override suspend fun emit(value: AppConfig) {
        viewModel._appConfig.value = value
    }
}
