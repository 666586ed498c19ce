/*
 * Forwards mock-IP and host-URL settings to the SettingsRepository, which Koin resolves lazily.
 */
package com.torvovan.memxapi.shared

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ITPSNetworkingSDKPreferences : KoinComponent {

    /**
     * Resolved on first use, so Koin must be started before either setter runs.
     */
    private val lazyApi: Lazy<SettingsRepository> = inject()

    private val api: SettingsRepository
        get() = lazyApi.value

    fun setMockIp(mockEnabled: Boolean = false, mockIP: String = "") {
        api.setMockIp(mockEnabled, mockIP)
    }

    fun setHostUrl(hostUrl: String) {
        api.setHostUrl(hostUrl)
    }
}
