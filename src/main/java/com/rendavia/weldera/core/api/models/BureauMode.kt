package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How many bureaus a bureau's features come in ("1B", "2B", "3B" on the wire). */
@Serializable
enum class BureauMode {
    @SerialName("1B") SINGLE_BUREAU,
    @SerialName("2B") TWO_BUREAU,
    @SerialName("3B") THREE_BUREAU,
}
