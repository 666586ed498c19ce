package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult

/**
 * Activates a licence from its product key.
 */
interface PsnLicenseProvider {
    suspend fun activateLicense(key: String): LicenseResult
}
