/*
 * Serializable lead payload: a product type, a set of subtypes, and optional savings details.
 */
package com.rendavia.marketplace.shared.data.model

import com.rendavia.itps.networking.api.models.marketplace.ProductSubType
import com.rendavia.itps.networking.api.models.marketplace.ProductType

import kotlinx.serialization.Serializable

@Serializable
data class LeadRequest(
    val productType: ProductType,
    val productSubType: Set<ProductSubType>,
    val savingsRequest: SavingsRequest? = null
)
