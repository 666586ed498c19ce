/*
 * Serializable enum with the same three codes as FulfillmentMode, but a distinct type, so
 * converting between them goes through rawValue.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PlanType(
    val rawValue: String,
) {
    @SerialName("1B")
    SINGLE_BUREAU("1B"),

    @SerialName("2B")
    TWO_BUREAU("2B"),

    @SerialName("3B")
    THREE_BUREAU("3B"),
}
