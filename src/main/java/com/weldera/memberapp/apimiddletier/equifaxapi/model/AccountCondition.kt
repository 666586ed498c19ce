/*
 * Maps each one-letter code in serialized data to an enum constant through its SerialName
 * annotation.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No constant passes displayName, so it stays null for every entry; nothing here maps unlisted
 * codes to UNKNOWN.
 */
@Serializable
enum class AccountCondition(val displayName: String? = null) {
    // Open
    @SerialName("O") OPEN,

    // Derogatory
    @SerialName("F") DEROGATORY,

    // Closed
    @SerialName("C") CLOSED,

    // Refinanced
    @SerialName("R") REFINANCED,

    // Paid
    @SerialName("P") PAID,

    // Transferred
    @SerialName("T") TRANSFERRED,

    // Unknown
    @SerialName("U") UNKNOWN
}
