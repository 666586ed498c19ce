/*
 * Pairs a StoreProduct with its StorePrice as a parcelable value that compares and hashes by both
 * parts. Instances can be made directly or through Builder.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreCatalogItem(
    val storeProduct: StoreProduct,
    val storePrice: StorePrice,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is StoreCatalogItem &&
            storeProduct == other.storeProduct &&
            storePrice == other.storePrice

    /**
     * Hash combines the product and price hashes, with the product weighted by 31.
     */
    override fun hashCode(): Int = storeProduct.hashCode() * 31 + storePrice.hashCode()

    override fun toString(): String =
        "StoreCatalogItem(storeProduct=$storeProduct, storePrice=$storePrice, )"

    class Builder {
        lateinit var storeProduct: StoreProduct
        lateinit var storePrice: StorePrice

        /**
         * Both lateinit properties must be assigned first, or reading them throws
         * UninitializedPropertyAccessException.
         */
        internal fun build(): StoreCatalogItem = StoreCatalogItem(
            storeProduct = storeProduct,
            storePrice = storePrice,
        )
    }
}
