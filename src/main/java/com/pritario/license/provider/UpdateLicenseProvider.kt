package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult

/**
 * Asks the licence server for the newest licence of this device.
 */
interface UpdateLicenseProvider {
    suspend fun updateLicense(): LicenseResult
}
