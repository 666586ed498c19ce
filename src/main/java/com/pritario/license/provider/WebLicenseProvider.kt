package com.pritario.license.provider

import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.LicenseResult

/**
 * Every operation suspends and returns a LicenseResult. Only getCCKeyLicense requires an argument,
 * and login's authPage defaults to null.
 */
interface WebLicenseProvider {

    // -- Registered license operations --

    // Get a CC license for the given key.
    suspend fun getCCKeyLicense(ccKey:String): LicenseResult

    // Get the partner code license.
    suspend fun getPartnerCodeLicense(): LicenseResult

    // Get the Product Key license.
    suspend fun getProductKeyLicense(): LicenseResult

    // Get the registered license information.
    suspend fun getRegisteredLicense(): LicenseResult

    // Log in, optionally on the given auth page.
    suspend fun login(
        authPage: AuthPage? = null
    ): LicenseResult

    // Add the device.
    suspend fun addDevice(): LicenseResult

    // Reactivate the partner license.
    suspend fun reactivatePartnerLicense(): LicenseResult

    // Register the license associated with a device.
    suspend fun registerLicense(): LicenseResult
}
