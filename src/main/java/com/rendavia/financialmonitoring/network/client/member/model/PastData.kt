/*
 * Holds six optional text values that kotlinx.serialization converts to and from JSON.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an absent key decodes as null; creditCard and buyNowPayLater map
 * to the JSON keys creditcard and bnpl.
 */
@Serializable
data class PastData(
    val subscription: String? = null,
    val bills: String? = null,
    @SerialName("creditcard") val creditCard: String? = null,
    @SerialName("bnpl") val buyNowPayLater: String? = null,
    val transfers: String? = null,
    val other: String? = null
)
