/*
 * Serializable refresh target with a required endpoint and an optional productInstanceId that
 * defaults to null.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseRefreshTarget(
    val endpoint: EndpointAllocation,
    val productInstanceId: String? = null
)
