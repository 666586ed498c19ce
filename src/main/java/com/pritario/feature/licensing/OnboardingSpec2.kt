package com.pritario.feature.licensing

import com.google.gson.annotations.SerializedName

/**
 * Specification for onboarding page 2.
 */
data class OnboardingSpec2(
    /**
     * Image resource name.
     */
    @SerializedName("image")
    val imageResName: String = "",

    /**
     * Brand resource name.
     */
    @SerializedName("brand")
    val brandResName: String = "",
)
