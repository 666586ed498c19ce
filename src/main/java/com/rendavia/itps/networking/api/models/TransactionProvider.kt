/*
 * Serializable provider record whose address property maps to the JSON key providerLogo; with
 * default Json settings every key must be present, even as null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionProvider(
    val providerId: Int?,
    val providerName: String?,
    @SerialName("providerLogo")
    val address: String?,
    val connected: Boolean?,
)
