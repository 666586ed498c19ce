/*
 * Holds the boolean outcome read from the JSON key "succcess", which may be null.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecurringResponse(
    @SerialName("succcess")
    val success: Boolean?
)
