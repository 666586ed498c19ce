/*
 * Serializable three-way split whose essential, discretionary and savings values are all kept as
 * strings.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class Distribution(
    val essential: String,
    val discretionary: String,
    val savings: String
)
