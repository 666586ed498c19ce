/*
 * Models a license-check reply decoded with kotlinx.serialization and extends ParentResponse.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults, false for both Booleans and null for the strings, while an
 * explicit JSON null stays null.
 */
@Serializable
data class PrivacyMonitorResponse(
    @SerialName("validateLicense") val validateLicense: Boolean? = false,
    @SerialName("validLicense") val validLicense: Boolean? = false,
    @SerialName("psn") val psn: String? = null,
    @SerialName("licenseType") val licenseType: String? = null
) : ParentResponse()
