package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult

/**
 * Moves a licence of the older product line, proven by its signed purchase, to this product.
 */
interface MigrateT8LicenseProvider {
    suspend fun migrateLicense(
        encodedSignature: String,
        signature: String,
        orderId: String,
        deviceId: String,
        licenseExpiresMillis: Long?
    ): LicenseResult
}
