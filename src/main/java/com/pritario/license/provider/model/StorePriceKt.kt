@file:JvmName("StorePriceKt")

package com.pritario.license.provider.model

/** Builds a [StorePrice] by configuring a [StorePrice.Builder]. */
@Suppress(names = ["FunctionName"])
fun StorePrice(initializer: StorePrice.Builder.() -> Unit) =
    StorePrice.Builder()
        .apply(initializer)
        .build()
