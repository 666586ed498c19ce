package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The credit plan: how many bureaus it covers ("1B", "2B", "3B" on the wire). */
@Serializable
enum class PlanType {
    @SerialName("1B") SINGLE_BUREAU,
    @SerialName("2B") TWO_BUREAU,
    @SerialName("3B") THREE_BUREAU,
}
