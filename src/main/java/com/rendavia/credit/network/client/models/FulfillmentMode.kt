/*
 * Serializable enum whose SerialName wire strings repeat each constant's rawValue.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FulfillmentMode(
    val rawValue: String,
) {
    /**
     * Keep SerialName and rawValue identical, so decoded and raw values agree.
     */
    @SerialName("1B")
    SINGLE_BUREAU("1B"),

    @SerialName("2B")
    TWO_BUREAU("2B"),

    @SerialName("3B")
    THREE_BUREAU("3B"),
}
