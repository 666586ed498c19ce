package com.torvovan.memxapi.shared

import com.russhwolf.settings.Settings

private const val HOST_URL: String = "HOST_URL"

/**
 * Debug settings of the networking client: the Mockey server (kept by [DebugPreferences]) and the
 * host that replaces the default one outside PROD.
 */
class SettingsRepository(private val preferences: Settings) {

    private val debugPreferences = DebugPreferences(preferences)

    fun setMockIp(mockEnabled: Boolean, mockIP: String) {
        debugPreferences.setMockApi(mockEnabled, mockIP)
    }

    fun isMockeyEnabled(): Boolean = debugPreferences.shouldMockApi

    fun getMockeyHost(): String? = debugPreferences.mockIP

    fun setHostUrl(hostUrl: String) {
        preferences.putString(HOST_URL, hostUrl)
    }

    fun getHostUrl(): String? = preferences.getStringOrNull(HOST_URL)
}
