/*
 * Serializable request body with two optional string lists, each defaulting to null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePreferenceRequest (
    val onboardingPreference: List<String>? = null,
    val userPreference: List<String>? = null
)
