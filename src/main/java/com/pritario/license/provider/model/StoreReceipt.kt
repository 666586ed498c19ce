/*
 * Pairs one store product with one store purchase. The private constructor is reached only through
 * Builder, which the top-level StoreReceipt function configures with a lambda before building.
 * Equality and hashing compare both fields.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreReceipt private constructor(
    val storeProduct: StoreProduct,
    val storePurchase: StorePurchase
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is StoreReceipt && storeProduct == other.storeProduct && storePurchase == other.storePurchase
    }

    override fun hashCode(): Int {
        // Mixes both hashes with multiplier 31, so receipts that are equal under equals share a
        // hash.
        return storeProduct.hashCode() * 31 + storePurchase.hashCode()
    }

    override fun toString(): String = "StoreReceipt(storeProduct=$storeProduct, storePurchase=$storePurchase, )"

    class Builder {
        /**
         * Both properties must be assigned in the initializer block, or build throws
         * UninitializedPropertyAccessException.
         */
        lateinit var storeProduct: StoreProduct
        lateinit var storePurchase: StorePurchase

        internal fun build(): StoreReceipt = StoreReceipt(storeProduct, storePurchase)
    }
}

// Builds a StoreReceipt by configuring a Builder in the given block.
fun StoreReceipt(initializer: StoreReceipt.Builder.() -> Unit): StoreReceipt {
    val builder = StoreReceipt.Builder()
    builder.initializer()
    return builder.build()
}
