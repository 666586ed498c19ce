/*
 * Bundles a content file name, the current SKU and the owned-product purchase history into one
 * immutable value.
 */
package com.avast.android.campaigns.internal.web.content.loader

import com.avast.android.campaigns.purchases.model.OwnedProduct

data class ContentLoaderInfo(
    val contentFilename: String,
    val currentSku: String,
    val purchaseHistory: Iterable<OwnedProduct>
)
