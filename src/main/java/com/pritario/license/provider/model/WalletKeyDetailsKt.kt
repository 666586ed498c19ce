/*
 * Builds WalletKeyDetails from a Builder block; all four fields must be assigned in it.
 */
@file:JvmName("WalletKeyDetailsKt")

package com.pritario.license.provider.model

public inline fun WalletKeyDetails(block: WalletKeyDetails.Builder.() -> Unit): WalletKeyDetails =
    WalletKeyDetails.Builder().apply(block).build()
