/*
 * Serializable record of a preference's opt-in flag, verified flag and value, each nullable.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferenceStatusApiModel (
    val optIn: Boolean?,
    val verified: Boolean?,
    val value: String?
)
