package com.rendavia.credit.network.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * `bureauMode` is serialized as the literals `"1B"` / `"2B"` / `"3B"`.
 */
@Serializable
enum class BureauMode(val rawValue: String) {
    @SerialName("1B") SINGLE_BUREAU("1B"),
    @SerialName("2B") TWO_BUREAU("2B"),
    @SerialName("3B") THREE_BUREAU("3B")
}
