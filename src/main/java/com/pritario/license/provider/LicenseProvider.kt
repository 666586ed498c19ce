package com.pritario.license.provider

import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.LicenseResult
import kotlinx.coroutines.flow.Flow

interface LicenseProvider {

    companion object {

        /**
         * Reading the instance before any assignment throws IllegalStateException instead of
         * returning null.
         */
        @get:Throws(IllegalStateException::class)
        var instance: LicenseProvider
            get() = _instance
                ?: throw IllegalStateException("LicenseProvider instance is not set.")
            set(value) {
                // The instance can be set only once. A second assignment throws, even with the
                // same instance, and nothing here clears it.
                _instance?.let {
                    throw IllegalStateException("LicenseProvider instance is already set.")
                } ?: run {
                    _instance = value
                }
            }

        /**
         * This field is neither volatile nor synchronized, so set it early, before other threads
         * read the instance.
         */
        private var _instance: LicenseProvider? = null

    }

    // Observe this for updates to the license.
    val licenseFlow: Flow<License>

    // Mark the service as ready to use.
    fun init()

    // Get and persist the license within the user session.
    suspend fun refreshLicense(): LicenseResult

    // Clear the license in storage for the user.
    suspend fun clearLicense(): LicenseResult

    // Get the URL for the support info.
    suspend fun getSupportUrl(storedAuthHash: String): String

    // Dump license data.
    suspend fun dumpLicense(): String

    // Dump license info for support.
    suspend fun dumpLicenseForSupport(): String

    // Register a callback to receive notifications on the state of work performed by the license
    // provider.
    fun registerCallback(callback: Callback): Boolean

    // Unregister a callback to receive notifications on the state of work performed by the license
    // provider.
    fun unregisterCallback(callback: Callback): Boolean

}
