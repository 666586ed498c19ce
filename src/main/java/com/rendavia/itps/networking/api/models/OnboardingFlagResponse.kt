/*
 * Decodes a body with one required status string, so a missing status fails decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingFlagResponse (
    val status: String
)
