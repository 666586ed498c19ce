/*
 * Serializable wrapper carrying receipts under one required `purchaseReceipts` key; decoding fails
 * without it.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseReceiptList (
    val purchaseReceipts: List<PurchaseReceipt>
)
