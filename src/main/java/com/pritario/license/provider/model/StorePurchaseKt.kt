@file:JvmName("StorePurchaseKt")

package com.pritario.license.provider.model

/**
 * Builds a [StorePurchase] by applying the [initializer] to a [StorePurchase.Builder].
 *
 * ```
 * val purchase = StorePurchase {
 *     productIds = ids
 *     purchaseState = state
 *     originalJson = json
 *     signature = sig
 * }
 * ```
 * */
public fun StorePurchase(
    initializer: StorePurchase.Builder.() -> Unit
): StorePurchase = StorePurchase.Builder().apply(initializer).build()
