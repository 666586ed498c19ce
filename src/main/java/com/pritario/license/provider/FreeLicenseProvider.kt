package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult

/**
 * A [LicenseProvider] that can hand out a free licence. The licensing feature offers the free
 * licence only when the installed provider is one.
 */
interface FreeLicenseProvider {

    // Get a free license and persist it within the user session.
    suspend fun getFreeLicense(): LicenseResult
}
