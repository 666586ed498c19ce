package com.avast.android.campaigns.purchases.model

/**
 * Model class representing mapping between product sku and product name of an owned product.
 *
 * @param providerSku product sku
 * @param providerName product name
 */
public data class OwnedProduct(
    val providerSku: String,
    val providerName: String
)
