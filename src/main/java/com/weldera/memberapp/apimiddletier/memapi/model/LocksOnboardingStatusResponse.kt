/*
 * Holds the credit and payday onboarding states alongside ParentResponse's fields; each stays null
 * when the JSON omits it.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

@Serializable
data class LocksOnboardingStatusResponse(
    val credit: LockOnboarding? = null,
    val payday: LockOnboarding? = null
) : ParentResponse()
