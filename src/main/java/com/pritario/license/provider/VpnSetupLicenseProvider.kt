package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult

/**
 * Sets up the VPN service the licence includes.
 */
interface VpnSetupLicenseProvider {
    suspend fun setupVpn(): LicenseResult
}
