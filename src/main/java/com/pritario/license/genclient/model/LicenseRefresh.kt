/*
 * Serializable license refresh payload where every field is required except cat, which defaults to
 * null when missing from decoded input.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseRefresh(
    val externalReferenceId: String,
    val licenseConsumerId: String,
    val location: LocationTracking,
    val target: LicenseRefreshTarget,
    val application: Application,
    val cat: String? = null
)
