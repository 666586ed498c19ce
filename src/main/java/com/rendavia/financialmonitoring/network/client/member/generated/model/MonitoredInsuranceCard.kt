/*
 * Serializable insurance card record; every field defaults to null, so missing keys decode without
 * error.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredInsuranceCard(
    val id: String? = null,
    val policyNumber: String? = null,
    val providerName: String? = null
)
