package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The time unit of a feature's refresh frequency. */
@Serializable
enum class FrequencyUnit {
    @SerialName("Days") DAILY,
    @SerialName("Months") MONTHLY,
    @SerialName("Years") ANNUAL
}
