/*
 * Credit and payday lock onboarding states, each null when missing from the JSON.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LocksOnboardingStatusResponse(
    val credit: LockOnboarding? = null,
    val payday: LockOnboarding? = null
) : ParentResponse()
