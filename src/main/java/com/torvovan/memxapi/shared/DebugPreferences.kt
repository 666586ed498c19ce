/*
 * Keeps the debug switches for API mocking in a Settings store. Each getter reads the store on
 * every access, so changes from setMockApi show up immediately.
 */
package com.torvovan.memxapi.shared

import com.russhwolf.settings.Settings
import org.koin.core.component.KoinComponent

private const val MOCK_API: String = "MOCK_API"
private const val MOCK_IP: String = "MOCK_IP"

class DebugPreferences(private val preferences: Settings) : KoinComponent {

    /***    GETTERS   ***/
    internal val shouldMockApi: Boolean
        get() = preferences.getBoolean(MOCK_API, false)

    /**
     * Null when no IP has been stored under its key.
     */
    internal val mockIP: String?
        get() = preferences.getStringOrNull(MOCK_IP)

    /***    SETTERS   ***/
    internal fun setMockApi(shouldMockApi: Boolean = false, mockeyIP:String = "") {
        preferences.putBoolean(MOCK_API, shouldMockApi)
        // The IP is written only when mocking is on, so turning mocking off leaves the last stored
        // IP in place.
        if (shouldMockApi) {
            preferences.putString(MOCK_IP, mockeyIP)
        }
    }
}
