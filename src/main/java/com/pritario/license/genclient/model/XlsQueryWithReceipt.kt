/*
 * Serializable request that pairs an application id, action and ISO country with a purchase
 * receipt list.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The receipt list is encoded under "receipt" by a contextual serializer, which the serializers
 * module in use must provide.
 */
@Serializable
data class XlsQueryWithReceipt(
    val applicationId: Int,
    val action: XlsAction,
    val isoCountry: String,
    @SerialName("receipt")
    @Contextual
    val purchaseReceiptList: PurchaseReceiptList
)
