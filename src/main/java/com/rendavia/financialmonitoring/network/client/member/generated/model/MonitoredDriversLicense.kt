/*
 * Serializable pair of an optional id and a license number; fields missing from the input decode
 * as null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredDriversLicense(
    val id: String? = null,
    val driversLicenseNumber: String? = null,
)
