/*
 * Builds a StoreCatalogItem by running initializer on a fresh Builder.
 */
@file:JvmName("StoreCatalogItemKt")

package com.pritario.license.provider.model

fun StoreCatalogItem(initializer: StoreCatalogItem.Builder.() -> Unit) =
    StoreCatalogItem.Builder().apply(initializer).build()
