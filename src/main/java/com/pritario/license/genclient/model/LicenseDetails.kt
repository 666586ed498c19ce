/*
 * Holds a license consumer id with its license string as one kotlinx-serializable value.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseDetails(val licenseConsumerId: String, val license: String)
