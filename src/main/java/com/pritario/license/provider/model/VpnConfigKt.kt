/*
 * Applies the initializer to a new Builder, then builds; both properties must be set.
 */
@file:JvmName("VpnConfigKt")

package com.pritario.license.provider.model

public inline fun VpnConfig(initializer: VpnConfig.Builder.() -> Unit): VpnConfig =
    VpnConfig.Builder().also(initializer).build()
