/*
 * Serializable wrapper for one onboarded flag, which stays null when the key is absent.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LockOnboarding(
    val onboarded: Boolean? = null
)
