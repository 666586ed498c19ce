/*
 * Carries six optional string values, one for each payment category, for kotlinx.serialization.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode, and two fields map to the wire keys creditcard and bnpl.
 */
@Serializable
data class PastData (
    val subscription: String? = null,
    val bills: String? = null,
    @SerialName("creditcard")
    val creditCard: String? = null,
    @SerialName("bnpl")
    val buyNowPayLater: String? = null,
    val transfers: String? = null,
    val other: String? = null
)
