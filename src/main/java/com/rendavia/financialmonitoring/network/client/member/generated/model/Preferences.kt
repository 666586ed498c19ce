/*
 * Carries three optional string settings, each left null when missing from decoded input.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class Preferences(
    val transaction: String? = null,
    val transfer: String? = null,
    val withdrawal: String? = null
)
