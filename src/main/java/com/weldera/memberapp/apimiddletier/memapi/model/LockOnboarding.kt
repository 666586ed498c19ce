/*
 * Serializable onboarding flag; null when absent, which is distinct from false.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class LockOnboarding(
    val onboarded: Boolean? = null,
)
