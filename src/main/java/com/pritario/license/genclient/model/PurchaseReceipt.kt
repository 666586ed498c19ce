/*
 * Serializable receipt that pairs purchase JSON text with its signature; both fields are required.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseReceipt(
    @SerialName("data")
    val purchaseJson: String,
    val signature: String
)
