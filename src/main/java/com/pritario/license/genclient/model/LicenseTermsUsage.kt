/*
 * Holds serializable usage terms: an optional license class and meters, which default to an empty
 * list when absent.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseTermsUsage(
    val licenseClass: String? = null,
    val meters: List<LicenseTermsUsageMeter> = emptyList()
)
