/*
 * Builds a StoreProduct by applying the given block to a fresh Builder.
 */
@file:JvmName("StoreProductKt")

package com.pritario.license.provider.model

public fun StoreProduct(initializer: StoreProduct.Builder.() -> Unit): StoreProduct {
    return StoreProduct.Builder().apply(initializer).build()
}
