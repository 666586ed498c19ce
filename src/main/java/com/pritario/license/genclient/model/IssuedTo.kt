/*
 * Serializable record of a license recipient; its three nullable fields default to null, so they
 * may be omitted.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class IssuedTo(
    val licenseConsumerId: String,
    val applicationId: Int,
    val applicationMajorVersionId: Int? = null,
    val fingerprint: String? = null,
    val endpointId: String? = null
)
